/*
 * List adapter for army groups: each item is an Army whose subArmies hold its variants. A row
 * shows the picture and name of the first variant. setSelected marks one group and a variant
 * within it. That row then shows the chosen variant's name on a purple selected background, while
 * every other row shows a semi-white background.
 */
package com.tencent.qixiongapp.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.tencent.qixiongapp.R;
import com.tencent.qixiongapp.util.PrefsUtil;
import com.tencent.qixiongapp.model.Army;

import java.util.ArrayList;
import java.util.List;

public class ArmyAdapter extends BaseAdapter {
    /**
     * A value of -1 means no row is selected, since positions start at 0.
     */
    private int selectedGroup = -1;
    /**
     * Index into the selected group's subArmies; it is read only when binding the row whose
     * position equals selectedGroup.
     */
    private int selectedChild = 0;

    private List items;
    private Context context;

    public ArmyAdapter(Context c) {
        items = new ArrayList();
        context = c;
    }

    /**
     * Redraws at once. c must index the selected group's subArmies, or binding that row throws.
     */
    public void setSelected( int g, int c ) {

        selectedGroup = g;
        selectedChild = c;

        notifyDataSetChanged();
    }

    /**
     * Does not notify. Call notifyDataSetChanged or setSelected for the new list to show.
     */
    public void setArmies(List data) {
        items = data;


    }

    public int getCount() {
        return items.size();
    }

    public Object getItem(int position) {
        return items.get(position);
    }

    public long getItemId(int position) {
        return position;
    }

    public View getView(int position, View convertView, ViewGroup parent) {
        ArmyItemViewHolder holder;
        String picPath;

        // Inflates a row and its holder only when there is no recycled view; a recycled row takes
        // its holder back from the tag.
        if (convertView == null) {
            LayoutInflater inflater = LayoutInflater.from(context);
            convertView = inflater.inflate(R.layout.item_list_effect, null);
            holder = new ArmyItemViewHolder(this);

            holder.icon = (ImageView) convertView.findViewById(R.id.icon);
            holder.name = (TextView) convertView.findViewById(R.id.title);

            convertView.setTag(holder);

        } else {
            holder = (ArmyItemViewHolder) convertView.getTag();
        }

        // drop the 4-character file extension to get the drawable name
        picPath = ((Army.army)((Army)items.get( position )).subArmies.get(0)).picPath;
        // For example, "abc.png" becomes "abc". A picPath shorter than four characters throws
        // StringIndexOutOfBoundsException.
        int pic = PrefsUtil.getDrawableId( context, picPath.substring( 0, picPath.length()-4 ) );

        // The icon always comes from sub-army 0, even in the selected row, where the name comes
        // from selectedChild.
        holder.icon.setImageResource(pic);
        if ( position != selectedGroup ) {
            holder.name.setText(((Army.army)((Army)items.get(position)).subArmies.get(0)).name);

            convertView.setBackgroundColor( context.getResources().getColor( R.color.semiwhite ) );
        } else {
            holder.name.setText(((Army.army)((Army)items.get(selectedGroup)).subArmies.get(selectedChild)).name);

            convertView.setBackgroundResource(R.drawable.btn_selected_purple2);
        }

        return convertView;
    }
}
