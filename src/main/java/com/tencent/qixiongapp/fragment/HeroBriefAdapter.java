/*
 * Feeds hero summaries into a list view. getView inflates a row once, caches its views in a
 * HeroBriefViewHolder stored as the row's tag, and reuses them when the row is recycled. Each
 * row's button gets a RemoveHeroClickListener that removes that row's item from this adapter's
 * list.
 */
package com.tencent.qixiongapp.fragment;

import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.TextView;

import java.util.List;

import com.tencent.qixiongapp.R;
import com.tencent.qixiongapp.model.HeroBrief;

public class HeroBriefAdapter extends BaseAdapter
{
  /**
   * This stays null until setItems is called, and getCount reads it directly, so the list must be
   * set before the adapter is queried.
   */
  List items;
  final AidFragment fragment;

  public HeroBriefAdapter(AidFragment fragment)
  {
    this.fragment = fragment;
  }

  @Override
  public int getCount()
  {
    return this.items.size();
  }

  @Override
  public Object getItem(int position)
  {
    return this.items.get(position);
  }

  @Override
  public long getItemId(int position)
  {
    return position;
  }

  @Override
  public View getView(int position, View convertView, ViewGroup parent)
  {
    HeroBriefViewHolder holder;
    // A null convertView means no recycled row is available, so a new row is inflated and its
    // holder is created. Otherwise the holder saved in the tag is reused.
    if (convertView == null)
    {
      convertView = LayoutInflater.from(parent.getContext()).inflate(R.layout.outsidehelp_list_item, null);
      holder = new HeroBriefViewHolder(this);
      holder.nameText = ((TextView)convertView.findViewById(R.id.name_text));
      holder.careerText = ((TextView)convertView.findViewById(R.id.career_text));
      holder.atkText = ((TextView)convertView.findViewById(R.id.atk_text));
      holder.actionButton = ((Button)convertView.findViewById(R.id.action_button));
      convertView.setTag(holder);
    }
    else
    {
      holder = (HeroBriefViewHolder)convertView.getTag();
    }
    // showName is parsed as HTML, so markup in it is rendered as styled text.
    holder.nameText.setText(Html.fromHtml(((HeroBrief)this.items.get(position)).showName));
    holder.careerText.setText("" + ((HeroBrief)this.items.get(position)).careerName);
    holder.atkText.setText(((HeroBrief)this.items.get(position)).atk);
    // A new listener is attached on every bind, so a recycled row always removes the position it
    // currently shows.
    holder.actionButton.setOnClickListener(new RemoveHeroClickListener(this, position));
    return convertView;
  }

  /**
   * The list is stored by reference and the list view is not refreshed here. Changes show on the
   * next notifyDataSetChanged.
   */
  public void setItems(List items)
  {
    this.items = items;
  }
}
