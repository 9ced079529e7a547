/*
 * Handles the pre-combat detail reply for the challenge screen. It builds a ChallengeStageInfo,
 * stores it as the activity's current challenge, and lays out the screen from it. The stage
 * labels, the flipper panel, the rewards, the countdown with its timer, and the three relive slot
 * images are all set here.
 */
package com.tencent.qixiongapp;

import android.view.View;

import com.tencent.qixiongapp.network.ResponseCallback;
import com.tencent.qixiongapp.model.ChallengeStageInfo;

import java.util.HashMap;

import org.json.JSONException;
import org.json.JSONObject;

import com.tencent.qixiongapp.util.AppLog;
import com.tencent.qixiongapp.util.TimeUtil;
import com.tencent.qixiongapp.util.ToastUtil;

class PreCombatDetailCallback implements ResponseCallback {

	final ChallengeActivity activity;
	
	PreCombatDetailCallback(ChallengeActivity activity) {
		this.activity = activity;
	}
	
	@Override
	public void onResult(int requestCode, HashMap response) {
		BaseActivity.dismissLoadingDialog();
		AppLog.info("ChallengeActivity", "aPreCombatDetail " + requestCode + ", " + response);
		if (activity.isFinishing()) {
			return;
		}
		
		if (requestCode == 0) {
			try {
				JSONObject jo = (JSONObject)response.get("response");
				int ret = jo.getInt("ret");
				if (ret == 0) {
					jo = jo.getJSONObject("data");
					// This replaces the shared currentChallenge, which the timer tick and
					// BabelWipeSecondsCallback later read and change.
					activity.currentChallenge = new ChallengeStageInfo(jo);
					
					activity.infoText.setText("第 " + activity.currentChallenge.stageId + " 层");
					// For stages 2 to 99, levelText shows the previous stage; for example, stageId
					// 5 shows 4. Stage 1 and stages of 100 or more show stageId itself.
					if (activity.currentChallenge.stageId > 1 && activity.currentChallenge.stageId < 100)
						activity.levelText.setText("第 " + (activity.currentChallenge.stageId - 1) + " 层");
					else
						activity.levelText.setText("第 " + activity.currentChallenge.stageId + " 层");
					activity.goldText.setText(activity.currentChallenge.defArmyType);
					activity.foodText.setText("我方战斗力：" + activity.currentChallenge.monsterPower);
					activity.woodText.setText("敌方战斗力：" + activity.currentChallenge.atkPower);							
					activity.ironText.setText(activity.currentChallenge.lastWinStatus);
					activity.stoneText.setText("" + activity.currentChallenge.exp);
					activity.timerText.setText(activity.currentChallenge.hasResumeEff == 1 ? "已使用" : "未使用");
					
					// Child 1 is chosen only on stage 1 when stage 1 is below topStage,
					// typeTopStageId is at least topStage and the wipe status is 0. Otherwise wipe
					// status 3 picks child 3. Any other status, including 4, picks child 2 when
					// combatState is 2 and child 0 otherwise.
					if (activity.currentChallenge.stageId == 1 && activity.currentChallenge.stageId < activity.currentChallenge.topStage
							&& activity.currentChallenge.typeTopStageId >= activity.currentChallenge.topStage
							&& activity.currentChallenge.babelWipeStatus == 0) {
						activity.contentFlipper.setDisplayedChild(1);
					} else {
						if (activity.currentChallenge.babelWipeStatus == 3) {
							activity.contentFlipper.setDisplayedChild(3);
						} else {
							if (activity.currentChallenge.babelWipeStatus == 4) {
								if (activity.currentChallenge.combatState == 2)
									activity.contentFlipper.setDisplayedChild(2);
								else
									activity.contentFlipper.setDisplayedChild(0);
							}else if (activity.currentChallenge.combatState == 2)
								activity.contentFlipper.setDisplayedChild(2);
							else
								activity.contentFlipper.setDisplayedChild(0);
						}
					}
					
					if (activity.currentChallenge.babelWipeStatus == 3) {
						activity.loadRewards();
					}
					
					// Zero remaining seconds hides the countdown row and stops the timers.
					if (activity.currentChallenge.combatFinishSeconds == 0) {
						activity.heroImage.setVisibility(View.GONE);
						activity.heroNameText.setVisibility(View.GONE);
						activity.stopTimers();
					}
					else {
						// One second is added before display because each timer tick subtracts one
						// before showing the value. A server value of 30 shows 31, and the first
						// tick brings it back to 30.
						activity.currentChallenge.combatFinishSeconds++;
						activity.heroImage.setVisibility(View.VISIBLE);
						activity.heroNameText.setVisibility(View.VISIBLE);
						activity.heroNameText.setText("剩余时间：" + TimeUtil.formatChinese(activity.currentChallenge.combatFinishSeconds));
						activity.startTimer();
					}
					
					// All three slots are reset to closed first, then opened from slot 3 downward.
					// reliveTimes 2 opens one slot, 1 opens two and 0 opens all three; -1 or any
					// other value leaves all of them closed.
					activity.slotImage3.setImageResource(R.drawable.combat_relive_close);
					activity.slotImage2.setImageResource(R.drawable.combat_relive_close);
					activity.slotImage1.setImageResource(R.drawable.combat_relive_close);
					if (activity.currentChallenge.reliveTimes != -1) {
						if (activity.currentChallenge.reliveTimes == 2) {
							activity.slotImage3.setImageResource(R.drawable.combat_relive_open);
						} else if (activity.currentChallenge.reliveTimes == 1) {
							activity.slotImage3.setImageResource(R.drawable.combat_relive_open);
							activity.slotImage2.setImageResource(R.drawable.combat_relive_open);
						} else if (activity.currentChallenge.reliveTimes == 0) {
							activity.slotImage3.setImageResource(R.drawable.combat_relive_open);
							activity.slotImage2.setImageResource(R.drawable.combat_relive_open);
							activity.slotImage1.setImageResource(R.drawable.combat_relive_open);
						}
					}	
					
				} else {
					String msg = jo.getString("msg");
					ToastUtil.showToast(activity, msg);
				}				
			} catch (JSONException e) {
				e.printStackTrace();
			}
		}		
	}	
	
}
