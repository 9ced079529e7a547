/*
 * Adapter for HospitalHero rows built from item_html. A row shows the name parsed as HTML, plus
 * the level, hp status and hospital points. Each row's action button carries the hero id as its
 * tag and shares one click listener. A single listener can therefore tell the rows apart by
 * reading the tag.
 */
package com.tencent.qixiongapp.adapter;

import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.TextView;

import com.tencent.qixiongapp.R;
import com.tencent.qixiongapp.model.HospitalHero;

import java.util.List;

public class HtmlListAdapter extends BaseAdapter {
    private List items;
    private View.OnClickListener clickListener;

    public HtmlListAdapter( View.OnClickListener listener ) {
        clickListener = listener;
    }

    /**
     * Only stores the list; the caller must call notifyDataSetChanged for it to show. items stays
     * null until this is called.
     */
    public void setItems( List data ) { items = data; }

    public int getCount() { return items.size(); }

    public Object getItem(int position) { return items.get( position ); }

    public long getItemId(int i) { return i; }

    public View getView(int position, View convertView, ViewGroup parent) {

        NoticeViewHolder holder;

        // Builds a row and its holder only when nothing is being recycled; otherwise the holder is
        // taken back from the view's tag.
        if (convertView == null) {

            LayoutInflater inflater = LayoutInflater.from(parent.getContext());
            convertView = inflater.inflate(R.layout.item_html, null);
            holder = new NoticeViewHolder(this);

            holder.content = (TextView) convertView.findViewById(R.id.content);
            holder.count = (TextView) convertView.findViewById(R.id.count);
            holder.title = (TextView) convertView.findViewById(R.id.title);
            holder.detail = (TextView) convertView.findViewById(R.id.detail);
            holder.actionButton = (Button)convertView.findViewById( R.id.action_button );

            convertView.setTag(holder);

        } else {
            holder = (NoticeViewHolder) convertView.getTag();
        }

        // Html.fromHtml renders any markup in showName instead of showing the tags as text.
        holder.content.setText( Html.fromHtml( ((HospitalHero)items.get( position )).showName ) );
        // Prefixing "" turns the value into a string, so setText never takes a number for a
        // resource id.
        holder.count.setText( ""+ ((HospitalHero)items.get( position )).showLevel);
        holder.title.setText( ((HospitalHero)items.get( position )).hpStatusView);
        holder.detail.setText( ""+((HospitalHero)items.get( position )).hospitalPoint);
        // The tag and listener are set on every bind, so a recycled row never keeps the previous
        // hero's id.
        holder.actionButton.setTag( Integer.valueOf( ((HospitalHero)items.get( position )).heroId) );
        holder.actionButton.setOnClickListener( clickListener );

        return convertView;
    }

}
