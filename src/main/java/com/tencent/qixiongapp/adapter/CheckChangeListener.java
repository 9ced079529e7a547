/*
 * Keeps SelectHeroAdapter's selection in step with its checkboxes. A check adds the hero at the
 * row index in the checkbox tag to selectedHeroes and numbers it. An uncheck removes that hero and
 * renumbers the rest. In single-select mode each check replaces the previous choice.
 */
package com.tencent.qixiongapp.adapter;

import android.widget.CompoundButton;

import com.tencent.qixiongapp.model.SelectHero;

class CheckChangeListener implements CompoundButton.OnCheckedChangeListener {
	
	final SelectHeroAdapter adapter;
	
	CheckChangeListener(SelectHeroAdapter adapter){
		this.adapter = adapter;
	}

	@Override
	public void onCheckedChanged(CompoundButton buttonView,
			boolean isChecked) {
		
		// at most 5 heroes may be checked; undo the extra check
		if(adapter.selectedHeroes.size() >= 5 && isChecked) {
			// Unchecking the box runs this listener again with isChecked false. That hero is not
			// in selectedHeroes, so indexOf gives -1 and nothing changes.
			buttonView.toggle();
		} else {
			int pos = (Integer)buttonView.getTag();
			if(isChecked) {
				SelectHero hero = (SelectHero)adapter.heroes.get(pos);
				if(adapter.maxSelect == 1 ) {
					
					if(adapter.selectedHeroes.size() != 0) {
						adapter.selectedHeroes.clear();
					}
					adapter.selectSingle(((SelectHero)adapter.heroes.get(pos)).heroId);
					hero.position = -1;
				} else {
					hero.position = adapter.selectedHeroes.size() + 1;
				}
				hero.checked = true;
				adapter.selectedHeroes.add(hero);
				
				buttonView.setText(""+adapter.selectedHeroes.size());
				
			} else {
				int index = adapter.selectedHeroes.indexOf(adapter.heroes.get(pos));
				if(index != -1) {
					SelectHero hero = (SelectHero)adapter.selectedHeroes.get(index);
					hero.checked = false;
					hero.position = -1;
					adapter.selectedHeroes.remove(index);
					
					// Renumbers from 1 so the numbers stay contiguous. For example, unchecking B
					// from A1, B2, C3 leaves A1, C2.
					for(int x=0;x<adapter.selectedHeroes.size();x++) {
						((SelectHero)adapter.selectedHeroes.get(x)).position = x + 1;
					}
					
					adapter.notifyDataSetChanged();
				}
			}
		}
	}

	
	
}
