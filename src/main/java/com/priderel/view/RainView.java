package com.priderel.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.os.SystemClock;
import android.util.AttributeSet;
import android.view.View;

import java.util.Random;

import app.ui.AppUi;

/**
 * The gift rain: gold coins falling over the home screen. It is shown only while it rains; a tap
 * catches the gift, stops the rain, hides the view and tells the listener.
 */
public class RainView extends View {

    /**
     * Told when the user taps the rain.
     */
    public interface Listener {
        void onRainClick();
    }

    public Listener listener;

    private final Paint coinPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint rimPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Random random = new Random();
    private final float radius;
    // Per coin: horizontal position (0..1), speed (heights per second) and starting offset (0..1).
    private float[] xs = new float[0];
    private float[] speeds = new float[0];
    private float[] offsets = new float[0];
    private long startTime;
    private boolean raining = false;

    public RainView(Context context) {
        this(context, null);
    }

    public RainView(Context context, AttributeSet attrs) {
        super(context, attrs);
        radius = AppUi.dpToPx(context, 12);
        coinPaint.setColor(Color.rgb(0xFF, 0xC8, 0x2E));
        rimPaint.setColor(Color.rgb(0xB8, 0x86, 0x0B));
        rimPaint.setStyle(Paint.Style.STROKE);
        rimPaint.setStrokeWidth(radius / 4);
        setOnClickListener(v -> catchRain());
        setVisibility(GONE);
    }

    /**
     * Starts the rain with ten coins for each of the given rows of the screen.
     */
    public void start(int rows) {
        int count = Math.max(rows, 1) * 10;
        xs = new float[count];
        speeds = new float[count];
        offsets = new float[count];
        for (int i = 0; i < count; i++) {
            xs[i] = random.nextFloat();
            speeds[i] = 0.2f + random.nextFloat() * 0.3f;
            offsets[i] = random.nextFloat();
        }
        startTime = SystemClock.uptimeMillis();
        raining = true;
        setVisibility(VISIBLE);
        invalidate();
    }

    private void catchRain() {
        if (!raining) return;
        raining = false;
        setVisibility(GONE);
        if (listener != null) listener.onRainClick();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (!raining) return;
        float seconds = (SystemClock.uptimeMillis() - startTime) / 1000f;
        float span = getHeight() + 2 * radius;
        for (int i = 0; i < xs.length; i++) {
            float y = ((offsets[i] + speeds[i] * seconds) % 1f) * span - radius;
            float x = radius + xs[i] * Math.max(getWidth() - 2 * radius, 0);
            canvas.drawCircle(x, y, radius, coinPaint);
            canvas.drawCircle(x, y, radius, rimPaint);
        }
        postInvalidateOnAnimation();
    }
}
