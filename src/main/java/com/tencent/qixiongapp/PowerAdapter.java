/*
 * ListView adapter for PowerChoiceActivity that shows each TypeInfo as a power_item row with its
 * type name and, when present, its hatred value. getCount reads items directly, so setItems must
 * be called before the adapter is attached. getView reuses rows through PowerViewHolder.
 */
package com.tencent.qixiongapp;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.tencent.qixiongapp.model.TypeInfo;

import java.util.List;

public class PowerAdapter extends BaseAdapter{
    /**
     * Holds TypeInfo objects; PowerChoiceCallback passes in the activity's items list itself.
     */
    private List items;

    final PowerChoiceActivity activity;

    public PowerAdapter(PowerChoiceActivity activity) {
        this.activity = activity;
    }

    public void setItems(List items){
        this.items = items;
    }

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public Object getItem(int position) {
        return items.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        PowerViewHolder holder = null;
        if (convertView == null) {
            // A new row is inflated and its two TextViews are cached in the tag, so recycled rows
            // skip findViewById.
            convertView = LayoutInflater.from(activity).inflate(R.layout.power_item, null);
            holder = new PowerViewHolder(this);
            holder.nameView = (TextView) convertView.findViewById(R.id.name);
            holder.hateView = (TextView) convertView.findViewById(R.id.hate);
            convertView.setTag(holder);
        } else {
            holder = (PowerViewHolder) convertView.getTag();
        }

        holder.nameView.setText(((TypeInfo) items.get(position)).typeName);
        // Nonempty hatred shows as e.g. "(仇恨值：20)". Empty hatred clears hateView, so a
        // recycled row does not keep its earlier text.
        if (!"".equals(((TypeInfo) items.get(position)).hatred)){
            holder.hateView.setText("(仇恨值：" + ((TypeInfo) items.get(position)).hatred + ")");
        } else {
            holder.hateView.setText("");
        }
        return convertView;
    }

}
