package com.tencent.qixiongapp.fragment;

import android.text.Editable;
import android.text.TextWatcher;

/**
 * Input change listener
 * 
 *
 */
class PracticeInputWatcher implements TextWatcher {
    final XiulianFragment fragment;
    PracticeInputWatcher(XiulianFragment xiulianFragment) {
        fragment = xiulianFragment;
    }

    @Override
    public void afterTextChanged(Editable text) {
    }

    @Override
    public void beforeTextChanged(CharSequence text, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence text, int start, int count, int after) {
        String val = text.toString();
        // Empty text is left as is so the field can be cleared while typing.
        if (!"".equals(val)) {
            int sel = 0;
            try {
                // If parsing fails, sel stays 0 and no cap is applied after the field is cleared.
                sel = Integer.parseInt(val);
            } catch (Exception e) {
                //If the input is not a valid integer, reset it to empty
                fragment.countInput.setText("");
            }
            //Practice code 4 allows at most 16
            if (fragment.practiceCode == 4 && sel > 16) {
                // Cap is 16 when practiceCode is 4 and 24 otherwise. For example, 30 becomes 16
                // under code 4 and 24 under any other code.
                fragment.countInput.setText("16");
            } else if (sel > 24) {
                //Others can be at most 24
                fragment.countInput.setText("24");
            }
            //Update virtual resources
            fragment.updateInputMinutes();
        }
    }

}
