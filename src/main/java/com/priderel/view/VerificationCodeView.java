/*
 * Takes a code of up to four characters in a single EditText and draws it as four square cells in
 * place of the normal text. A length filter caps input at four characters. A text watcher reports
 * each change to the listener and also reports the full code, and onSelectionChanged pins the
 * caret to the end, so edits only append or delete at the tail.
 */
package com.priderel.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.View;
import android.widget.EditText;

import app.ui.AppUi;

/**
 * A 4-character code entry: one text field drawn as four cells. Every edit is reported through
 * onCodeChanged, and onCodeFinish follows once all four cells are filled.
 */
public class VerificationCodeView extends EditText {

    public interface OnCodeFinishListener {
        void onCodeChanged(View view, String content);

        void onCodeFinish(View view, String content);
    }

    /**
     * One constant drives the length filter, the finish check and the cell layout, so changing it
     * changes all three together.
     */
    private static final int CELLS = 4;

    /**
     * Stays null until setOnCodeFinishListener is called; while it is null, edits are not reported
     * at all.
     */
    private OnCodeFinishListener listener;
    private final Paint cellPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint charPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final float gap;

    public VerificationCodeView(Context context) {
        this(context, null);
    }

    public VerificationCodeView(Context context, AttributeSet attrs) {
        super(context, attrs);
        gap = AppUi.dpToPx(context, 10);
        cellPaint.setStyle(Paint.Style.STROKE);
        cellPaint.setStrokeWidth(AppUi.dpToPx(context, 1.5f));
        // Input past four characters is rejected, so the content never exceeds CELLS, and
        // onCodeFinish fires each time the text reaches exactly four, again after deleting and
        // retyping the last one.
        setFilters(new InputFilter[]{new InputFilter.LengthFilter(CELLS)});
        setSingleLine();
        setCursorVisible(false);
        setBackground(null);
        setMinHeight(AppUi.dpToPx(context, 48));
        addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                String content = s.toString();
                if (listener != null) {
                    listener.onCodeChanged(VerificationCodeView.this, content);
                    if (content.length() == CELLS) {
                        listener.onCodeFinish(VerificationCodeView.this, content);
                    }
                }
            }
        });
    }

    public void setOnCodeFinishListener(OnCodeFinishListener listener) {
        this.listener = listener;
    }

    @Override
    protected void onSelectionChanged(int selStart, int selEnd) {
        super.onSelectionChanged(selStart, selEnd);
        // The cells fill from the left, so the cursor always stays after the last character.
        if (getText() != null && (selStart != length() || selEnd != length())) {
            setSelection(length());
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        String code = getText().toString();
        // Cell side is the smaller of the height less one stroke and the width share after gaps:
        // for a 400×100 px view, a 3 px stroke and a 20 px gap, this is min(97, (400−60)/4 = 85) =
        // 85.
        float size = Math.min(getHeight() - cellPaint.getStrokeWidth(), (getWidth() - gap * (CELLS - 1)) / CELLS);
        // Centres the row: with the numbers above, left = (400 − 340 − 60) / 2 = 0 and top = (100
        // − 85) / 2 = 7.5.
        float left = (getWidth() - size * CELLS - gap * (CELLS - 1)) / 2;
        float top = (getHeight() - size) / 2;
        // Copying the field's own text paint keeps the typeface and size the field was given; only
        // the colour and alignment are changed.
        charPaint.set(getPaint());
        charPaint.setColor(getCurrentTextColor());
        charPaint.setTextAlign(Paint.Align.CENTER);
        // Ascent is negative and descent positive, so subtracting half their sum moves the glyphs'
        // middle onto the cell's vertical centre.
        float baseline = top + size / 2 - (charPaint.descent() + charPaint.ascent()) / 2;
        for (int i = 0; i < CELLS; i++) {
            float x = left + i * (size + gap);
            // The cell that takes the next character is marked while the field has focus.
            cellPaint.setColor(isFocused() && i == code.length() ? Color.rgb(0xE5, 0x39, 0x35)
                    : i < code.length() ? getCurrentTextColor() : Color.LTGRAY);
            canvas.drawRect(x, top, x + size, top + size, cellPaint);
            if (i < code.length()) {
                // Each typed character is drawn alone, centred in its cell; super.onDraw is never
                // called, so these cells are all the field shows.
                canvas.drawText(code.substring(i, i + 1), x + size / 2, baseline, charPaint);
            }
        }
    }
}
