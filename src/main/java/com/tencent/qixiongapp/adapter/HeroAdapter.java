/*
 * List adapter for a hero hiring screen. Each row shows a hero's picture, HTML-formatted name,
 * career name, type and trait labels and four stats, plus a hire button. The hire buttons share
 * one RecruitClickListener and carry position + 1 in their tag, which the listener turns back into
 * a list index. setHeroes must be called before the list is shown, and setBusy disables every hire
 * button from the next bind on.
 */
package com.tencent.qixiongapp.adapter;

import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.tencent.qixiongapp.BaseActivity;
import com.tencent.qixiongapp.R;
import com.tencent.qixiongapp.model.HeroInfo;

import java.util.List;

public class HeroAdapter extends BaseAdapter
{
  static final String logTag = HeroAdapter.class.getSimpleName();
  /**
   * Set only through setHeroes; getCount, getItem and getView read it with no null check, so it
   * must be set before the list is shown.
   */
  List<HeroInfo> heroes;
  BaseActivity activity;
  /**
   * Boxed flag read on each bind; setBusy must not be given null, since getView unboxes it.
   */
  private Boolean busy = Boolean.valueOf(false);
  private View.OnClickListener recruitListener = new RecruitClickListener(this);

  public HeroAdapter(BaseActivity activity)
  {
    this.activity = activity;
  }

  /**
   * Maps careerId to a type label. Case 5 leaves the switch and reaches the final return; any
   * value not listed gives the unknown label.
   */
  private static String getTypeName(int type)
  {
    switch (type)
    {
    default:
      return "未知";
    case 0:
      return "均衡系";
    case 1:
      return "步兵系";
    case 2:
      return "弓将";
    case 3:
      return "骑将";
    case 4:
      return "车将";
    case 5:
    }
    return "技师";
  }

  /**
   * Maps chartrId to a trait label. Case 3 leaves the switch and reaches the final return; any
   * value not listed gives the unknown label.
   */
  private static String getTraitName(int trait)
  {
    switch (trait)
    {
    default:
      return "未知";
    case 0:
      return "谨慎";
    case 1:
      return "冷静";
    case 2:
      return "果敢";
    case 3:
    }
    return "勇猛";
  }

  /**
   * Takes effect on the next getView; this method does not refresh the list itself.
   */
  public void setBusy(Boolean busy)
  {
    this.busy = busy;
  }

  public void setHeroes(List<HeroInfo> heroes)
  {
    this.heroes = heroes;
  }

  @Override
  public int getCount()
  {
    return this.heroes.size();
  }

  @Override
  public Object getItem(int position)
  {
    return this.heroes.get(position);
  }

  @Override
  public long getItemId(int position)
  {
    // The row id is the position itself.
    return position;
  }

  /**
   * Reuses the holder kept in the view tag. Every field, the listener, the tag and the button
   * state are set on each bind, so a recycled row keeps nothing of the previous hero.
   */
  @Override
  public View getView(int position, View convertView, ViewGroup parent)
  {
    HeroViewHolder heroViewHolder;
    if (convertView == null)
    {
      convertView = LayoutInflater.from(parent.getContext()).inflate(R.layout.tavern_list_item, null);
      heroViewHolder = new HeroViewHolder(this);
      heroViewHolder.icon = ((ImageView)convertView.findViewById(R.id.tavern_cover));
      heroViewHolder.title = ((TextView)convertView.findViewById(R.id.show_name));
      heroViewHolder.typeText = ((TextView)convertView.findViewById(R.id.career_id));
      heroViewHolder.description = ((TextView)convertView.findViewById(R.id.career_name));
      heroViewHolder.traitText = ((TextView)convertView.findViewById(R.id.chartr_id));
      heroViewHolder.costText = ((TextView)convertView.findViewById(R.id.atk));
      heroViewHolder.strengthText = ((TextView)convertView.findViewById(R.id.def));
      heroViewHolder.speedText = ((TextView)convertView.findViewById(R.id.hp));
      heroViewHolder.hpText = ((TextView)convertView.findViewById(R.id.agl));
      heroViewHolder.recruitButton = ((Button)convertView.findViewById(R.id.hire_hero));
      convertView.setTag(heroViewHolder);
    }
    else
    {
      heroViewHolder = (HeroViewHolder)convertView.getTag();
    }
    // picPath is looked up as a drawable name; getIdentifier returns 0 when no such drawable
    // exists.
    int iconId = parent.getResources().getIdentifier(((HeroInfo)this.heroes.get(position)).picPath, "drawable", parent.getContext().getPackageName());
    heroViewHolder.icon.setImageResource(iconId);
    // Names may carry HTML markup, so they go through Html.fromHtml.
    heroViewHolder.title.setText(Html.fromHtml(((HeroInfo)this.heroes.get(position)).showName));
    heroViewHolder.description.setText(((HeroInfo)this.heroes.get(position)).careerName);
    heroViewHolder.typeText.setText(getTypeName(((HeroInfo)this.heroes.get(position)).careerId));
    heroViewHolder.traitText.setText(getTraitName(((HeroInfo)this.heroes.get(position)).chartrId));
    // The holder names differ from the stats they show: costText shows atk, strengthText def,
    // speedText hp and hpText agl.
    heroViewHolder.costText.setText("" + ((HeroInfo)this.heroes.get(position)).atk);
    heroViewHolder.strengthText.setText("" + ((HeroInfo)this.heroes.get(position)).def);
    heroViewHolder.speedText.setText("" + ((HeroInfo)this.heroes.get(position)).hp);
    heroViewHolder.hpText.setText("" + ((HeroInfo)this.heroes.get(position)).agl);
    // The listener subtracts one from the tag to find the hero, and the tag value itself is sent
    // as the hire position.
    heroViewHolder.recruitButton.setOnClickListener(this.recruitListener);
    // the tag holds position + 1
    heroViewHolder.recruitButton.setTag(Integer.valueOf(position + 1));
    // While busy, every row's hire button is disabled and grayed; otherwise it is enabled and
    // drawn yellow.
    if (this.busy.booleanValue())
    {
      heroViewHolder.recruitButton.setEnabled(false);
      heroViewHolder.recruitButton.setTextColor(this.activity.getResources().getColor(R.color.bgGray));
    }
    else
    {
      heroViewHolder.recruitButton.setEnabled(true);
      heroViewHolder.recruitButton.setTextColor(this.activity.getResources().getColor(R.color.yellow));
    }
    return convertView;
  }
}
