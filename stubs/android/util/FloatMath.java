package android.util;

/**
 * Stand-in for the platform's FloatMath, which later Android versions dropped: float square root
 * for ColorPickerView.
 */
public final class FloatMath {
	private FloatMath() {
	}

	public static float sqrt(float value) {
		return (float) Math.sqrt(value);
	}
}
