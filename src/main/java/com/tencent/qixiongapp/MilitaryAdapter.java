/*
 * ListView adapter for PersonalMilitaryActivity that shows each CasMoveInfo entry as a
 * military_item row. items is read directly by getCount, so setItems must be called before the
 * adapter is attached, or getCount dereferences null. getView reuses rows through
 * MilitaryViewHolder, maps each entry's direction to a go, return or station label, and formats
 * its remaining time.
 */
package com.tencent.qixiongapp;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.tencent.qixiongapp.util.TimeUtil;
import com.tencent.qixiongapp.model.CasMoveInfo;

import java.util.List;

public class MilitaryAdapter extends BaseAdapter{
    /**
     * This is the list object passed to setItems, not a copy, so changes the activity or
     * MilitaryCountDownTimer make to it show on the next redraw.
     */
    private List items;

    final PersonalMilitaryActivity activity;

    public MilitaryAdapter(PersonalMilitaryActivity activity) {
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

        MilitaryViewHolder holder = null;
        // A new row is inflated and its five TextViews are looked up once and cached in the view's
        // tag. A recycled row gets them back from the tag.
        if (convertView == null) {
            convertView = LayoutInflater.from(activity).inflate(R.layout.military_item, null);
            holder = new MilitaryViewHolder(this);
            holder.titleView = (TextView) convertView.findViewById(R.id.title);
            holder.subtitleView = (TextView) convertView.findViewById(R.id.subtitle);
            holder.actionView = (TextView) convertView.findViewById(R.id.action);
            holder.detailView = (TextView) convertView.findViewById(R.id.detail);
            holder.timeView = (TextView) convertView.findViewById(R.id.time);
            convertView.setTag(holder);
        } else {
            holder = (MilitaryViewHolder) convertView.getTag();
        }

        holder.titleView.setText(((CasMoveInfo) items.get(position)).outType);
        holder.subtitleView.setText(((CasMoveInfo) items.get(position)).casName);

        // direction is compared with the activity's goText, comeText and stayText in that order. A
        // direction that matches none of them leaves actionView as it was.
        if (((CasMoveInfo) items.get(position)).direction.equals(activity.goText) ){
            holder.actionView.setText("前往");
        } else if (((CasMoveInfo) items.get(position)).direction.equals(activity.comeText) ){
            holder.actionView.setText("返回");
        } else if (((CasMoveInfo) items.get(position)).direction.equals(activity.stayText) ){
            holder.actionView.setText("驻扎");
        }

        String detailText = ((CasMoveInfo) items.get(position)).targetCasName;
        holder.detailView.setText(detailText);

        String timeText = ((CasMoveInfo) items.get(position)).diffTimeText;
        // The done marker is shown as it is. Any other value is the remaining count as text, and
        // it goes through TimeUtil.formatTime.
        if (timeText.equals("完成")){
            holder.timeView.setText(timeText);
        } else {
            holder.timeView.setText(TimeUtil.formatTime(timeText));
        }
        return convertView;
    }


}
