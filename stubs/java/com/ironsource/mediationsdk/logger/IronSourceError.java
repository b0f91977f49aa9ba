/* Stand-in for the IronSource SDK: its ad service can't be reached here. */
package com.ironsource.mediationsdk.logger;

/**
 * Empty here; the real error gives a code and a message.
 */
public class IronSourceError {
}
