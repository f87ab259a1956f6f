/*
 * Turns a progress fraction into an animated property value, and subclasses apply that value to a
 * View. getValue fills spec.values with offset, phase and amplitude, taking them from the solver
 * or, when there is none, from the first element of each source array. It clamps the input to 0..1
 * and integrates the curve's piecewise-linear key values to get a wave position. Phase is added to
 * that position, a wave shape is picked by waveType, and the result is scaled by amplitude and
 * shifted by offset.
 */
package app.launcher;

import android.view.View;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;

public abstract class CurveProperty {
   public final ArrayList entries = new ArrayList();
		public    String name;
       public CurveSpec spec;
	   
	   public abstract void applyTo(View view, float f);
	   public final float getValue(float f) {		
			CurveSpec spec = this.spec;
			CurveFit splineEvaluator = spec.solver;
			// With no solver, the parameters stay constant over the whole animation.
			if (splineEvaluator != null) {
				splineEvaluator.evaluateAll(f, spec.values);
			} else {
				double[] values = spec.values;
				values[0] = spec.offsetSource[0];
				values[1] = spec.phaseSource[0];
				values[2] = spec.amplitudeSource[0];
			}
			double[] values = spec.values;
			double offset = values[0];
			double phase = values[1];
			double t = f;
			WaveCurve curve = spec.curve;
			double position = 1.0d;
			// Clamping keeps t inside the key range the binary search expects.
			if (t < 0.0d) {
				t = 0.0d;
			} else if (t > 1.0d) {
				t = 1.0d;
			}
			int binarySearch = Arrays.binarySearch(curve.keyPositions, t);
			if (binarySearch <= 0) {
				if (binarySearch != 0) {
					// The insertion point is the first key after t, so the interpolation needs
					// keyPositions sorted ascending with a key at or below t (index of at least
					// 1). An exact hit after the first key leaves position at 1.0.
					int index = -binarySearch - 1;
					float[] keyValues = curve.keyValues;
					float nextValue = keyValues[index];
					int prevIndex = index - 1;
					float prevValue = keyValues[prevIndex];
					double[] keyPositions = curve.keyPositions;
					double nextPosition = keyPositions[index];
					double prevPosition = keyPositions[prevIndex];
					double slope = (nextValue - prevValue) / (nextPosition - prevPosition);
					// This integrates the line between the two keys from prevPosition to t and
					// adds the running total stored in tangents. For example, prevPosition 0,
					// nextPosition 0.5, both values 1 and tangents[0] 0 give slope 0, so t 0.25
					// yields 0.25.
					position = (t * t - prevPosition * prevPosition) * slope / 2.0d
							+ ((t - prevPosition) * (prevValue - slope * prevPosition) + curve.tangents[prevIndex]);
				} else {
					position = 0.0d;
				}
			}
			double angle = position + phase;
			double wave;
			switch (curve.waveType) {
				case 1:
					// Square wave: +1 for the first half of each cycle and -1 for the second.
					wave = Math.signum(0.5d - (angle % 1.0d));
					break;
				case 2:
					// Triangle wave between -1 and 1.
					wave = 1.0d - Math.abs(((angle * 4.0d) + 1.0d) % 4.0d - 2.0d);
					break;
				case 3:
					// Sawtooth: 0 at angle 0, rising toward 1 at 0.5, then jumping to -1.
					wave = (((angle * 2.0d) + 1.0d) % 2.0d) - 1.0d;
					break;
				case 4:
					wave = 1.0d - (((angle * 2.0d) + 1.0d) % 2.0d);
					break;
				case 5:
					wave = Math.cos((phase + angle) * 6.283185307179586d);
					break;
				case 6: {
					// Squares a triangle wave, giving rounded bumps between 0 and 1.
					double triangle = 1.0d - Math.abs(((angle * 4.0d) % 4.0d) - 2.0d);
					wave = 1.0d - (triangle * triangle);
					break;
				}
				case 7:
					throw null;
				default:
					wave = Math.sin(angle * 6.283185307179586d);
					break;
			}
			return (float) (wave * spec.values[2] + offset);
		}
		public final String describe() {
			String str = this.name;
			new DecimalFormat("##.##");
			Iterator iterator = this.entries.iterator();
			if (iterator.hasNext()) {
				Checks.check(iterator.next());
				new StringBuilder().append(str).append("[0 , ");
				throw null;
			}
			return str;
		}

		@Override
		public final String toString() {
			return this.describe();
		}
	}
