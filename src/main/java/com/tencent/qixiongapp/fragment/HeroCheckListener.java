/*
 * Keeps each hero's selected flag in step with its check box. The box's tag is an index into the
 * fragment's heroes list, and each toggle writes the checked state to that PracticeHeroInfo.
 */
package com.tencent.qixiongapp.fragment;

import android.widget.CompoundButton;

import com.tencent.qixiongapp.model.PracticeHeroInfo;

/**
 * Checkbox listener in the hero board
 */
class HeroCheckListener implements CompoundButton.OnCheckedChangeListener {
    final XiulianFragment fragment;

    HeroCheckListener(XiulianFragment xiulianFragment) {
        fragment = xiulianFragment;
    }

    @Override
    public void onCheckedChanged(CompoundButton button, boolean checked) {
        if (fragment.heroes != null) {
            int tag = (Integer) button.getTag();
            PracticeHeroInfo item = (PracticeHeroInfo) fragment.heroes.get(tag);
            item.selected = checked;
        }
    }
}
