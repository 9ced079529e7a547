/*
 * TextWatcher that keeps the number in a NumEditText within its minNum..maxNum range. After each
 * change, a value above the maximum is replaced by the maximum and one below the minimum by the
 * minimum. Empty text is left alone, and text that can't be parsed, such as a number beyond int
 * range, is printed and left. The replacement fires afterTextChanged again, but the clamped value
 * is in range, so the second pass changes nothing.
 */
package com.tencent.qixiongapp.ui;

import android.text.Editable;
import android.text.TextWatcher;

class NumberRangeWatcher implements TextWatcher {
    
    final NumEditText numEditText;

    NumberRangeWatcher(NumEditText numEditText) {
        this.numEditText = numEditText;
    }

    @Override
    public void afterTextChanged(Editable s) {
        try {
            String number = s.toString().trim();
            int num;
            if (number.length() > 0) {

                num = Integer.parseInt(number);

                if (num > this.numEditText.maxNum) {
                    // Replaces the whole text; for example, with a maximum of 99, typing 150
                    // leaves 99.
                    s.replace(0, this.numEditText.length(), String.valueOf(this.numEditText.maxNum));
                } else if (num < this.numEditText.minNum) {
                    s.replace(0, this.numEditText.length(), String.valueOf(this.numEditText.minNum));
                }
            }
        } catch (NumberFormatException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count,
            int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }
}
