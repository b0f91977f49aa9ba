/*
 * A BaseAdapter over a fixed list: subclasses supply name for each row's text and may override
 * open, which getView binds as the row's click handler, while the default open does nothing.
 */
package adapters;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import java.util.List;

/**
 * A framework list adapter whose items show their names. A tap on an item calls open.
 */
abstract class NameAdapter<T> extends BaseAdapter {
    private final List<T> items;

    NameAdapter(List<T> items) {
        this.items = items;
    }

    abstract String name(T item);

    void open(T item) {
    }

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public T getItem(int position) {
        return items.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // Reuses a recycled row when one is given; the cast holds because this adapter builds
        // every row from simple_list_item_1, whose root is a TextView.
        TextView view = (TextView) (convertView != null ? convertView : LayoutInflater.from(parent.getContext())
                .inflate(android.R.layout.simple_list_item_1, parent, false));
        T item = items.get(position);
        view.setText(name(item));
        // The listener is set again on every bind, so a recycled row opens the item it now shows,
        // not the one it first showed.
        view.setOnClickListener(v -> open(item));
        return view;
    }
}
