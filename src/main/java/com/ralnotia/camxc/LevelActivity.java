/*
 * Shows the device's tilt from accelerometer readings. The listener is registered in onResume and
 * removed in onPause, so readings arrive only while this screen is in front. Each reading rewrites
 * the angles text.
 */
package com.ralnotia.camxc;

import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.os.Bundle;
import android.widget.TextView;

/**
 * Spirit level: the accelerometer's reading as the horizontal and vertical tilt in degrees.
 */
public class LevelActivity extends BaseActivity implements SensorEventListener {
    private SensorManager sensorManager;
    private TextView angles;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_level);
        initToolbar();
        angles = findViewById(R.id.angles);
        sensorManager = getSystemService(SensorManager.class);
    }

    @Override
    protected void onResume() {
        super.onResume();
        sensorManager.registerListener(this, sensorManager.getDefaultSensor(Sensor.TYPE_ACCELEROMETER),
                SensorManager.SENSOR_DELAY_UI);
    }

    @Override
    protected void onPause() {
        sensorManager.unregisterListener(this);
        super.onPause();
    }

    @Override
    public void onSensorChanged(SensorEvent event) {
        // Lying flat, gravity is all on z and both angles are 0.
        float x = event.values[0], y = event.values[1], z = event.values[2];
        // Each angle is atan2 of one side axis against z, rounded to whole degrees. For example, a
        // reading with x near 9.8 and z near 0, as when the phone stands on its side edge, gives
        // 90.
        angles.setText(getString(R.string.level_angles, Math.round(Math.toDegrees(Math.atan2(x, z))),
                Math.round(Math.toDegrees(Math.atan2(y, z)))));
    }

    @Override
    public void onAccuracyChanged(Sensor sensor, int accuracy) {
    }
}
