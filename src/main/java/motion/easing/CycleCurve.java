package motion.easing;

import java.text.DecimalFormat;
import java.text.Format;

/**
 * Base class for wave-shaped curves: key points are collected, sorted by frame position
 * and fitted into a {@link Curve}.
 */
abstract public class CycleCurve {
   public  int pointCount;
    public String name;
    public Curve curve;
    public int maxIndex; // wave shape used by waveform
    public int []times;
    public float[][] values;
    public long period;
    public float[] params;
    public float phase;
    public boolean wrap;

    /**
     * f is measured in cycles. maxIndex selects the shape, and any value outside 1..6 gives a
     * sine.
     */
    public final float waveform(float f) {
         return switch (maxIndex) {
            case 1 -> Math.signum(f * 2 * (float) Math.PI);
            case 2 -> 1 - Math.abs(f);
            // Rising sawtooth: f 0.25 gives 0.5, and f 0.5 wraps to -1.
            case 3 ->  (f * 2 + 1) % 2 - 1;
            // Negation of case 3: f 0.25 gives -0.5.
            case 4 ->  1 - ((f * 2 + 1) % 2);
            case 5 ->  (float) Math.cos(f * 2 * (float) Math.PI);
            case 6 -> {
                // Bump that repeats every half cycle: f 0 gives 0, f 0.25 gives 1, f 0.5 gives 0
                // again.
                float x = 1 - Math.abs(f * 4 % 4 - 2);
                yield 1 - x * x;
            }
            default -> (float) Math.sin(f * 2 * (float) Math.PI);
         };
    }

    /// Adds a point to the function, copying the given values
    ///
    /// @param value         first value of the point
    /// @param dValue        second value of the point
    /// @param offset        third value of the point
    /// @param framePosition the frame position range 0 to 100
    /// @param cycleIndex    wave shape; the largest one given is kept
    public void addPoint(float value, float dValue, float offset, int framePosition, int cycleIndex) {
        // Nothing checks bounds. pointCount must be below times.length, and values[pointCount]
        // must already hold an array of at least three floats.
        times[pointCount] = framePosition;


        float[] v = values[pointCount];
        v[0] = value;
        v[1] = dValue;
        v[2] = offset;
        // The shape is the largest cycleIndex seen, so a later point with a smaller index never
        // lowers it.
        this.maxIndex = Math.max(this.maxIndex, cycleIndex);
        pointCount++;
    }

    /// when all the points have been added the curves are set by calling setup
    public void buildCurve( int period) {/// Assume the maximum number of points is times.length
         // With no points only an error is printed, and curve keeps its previous value.
         if (pointCount == 0) {
            System.err.println("Error no points added to " + name);
            return;
        }
        {

            int[] time = times;

            // Iterative quicksort over an explicit stack of (end, start) pairs. Times and value
            // rows are swapped together so each row stays with its frame position.
            int[] stack = new int[times.length + 10];

        int top = 0;
        int position = 0;
        // end is pushed first because start is popped first.
        stack[top++] = pointCount - 1;
        stack[top++] = position;

        while (top > 0) {
            int start = stack[--top];
            int end = stack[--top];
            if (start < end) {
                // The last element of the range is the pivot, and entries not greater than it are
                // moved to the front.
                int pivot = time[end];

                int i = start;
                int j = start;
                while (i < end) {
                    if (time[i] <= pivot) {
                        int tmp = time[j];
                        time[j] = time[i];
                        time[i] = tmp;
                        float[] tmpf = values[j];
                        values[j] = values[i];
                        values[i] = tmpf;

                        j++;
                    }
                    i++;
                }

                int tmp = time[j];
                time[j] = time[end];
                time[end] = tmp;
                float[] tmpf = values[j];
                values[j] = values[end];
                values[end] = tmpf;

                stack[top] = j - 1;
                stack[top + 1] = start;
                top += 2;

                stack[top] = end;
                stack[top + 1] = j + 1;
                top += 2;
            }
        }
        int unique = 0;
        for (int i = 1; i < time.length; i++) {
            if ( time[i] != time[i - 1]) {
                unique++;
            }
        }
        unique= (unique == 0)?1:unique;
        double[] t = new double[unique];
        double[][] w = new double[unique][3];
        for (int i = 0,k = 0; i < pointCount; i++) {
            // After sorting, a repeated frame position keeps only its first row.
            if (i > 0 && (time[i]) == time[i-1]) { continue ; }
            // Frame positions 0..100 are scaled to 0..1, so 50 becomes 0.5.
            t[k] = time[i] * .01;
            w[k][0] = values[i][0];
            w[k][1] = values[i][1];
            w[k][2] = values[i][2];
            k++;
        }
        curve = Curve.create(period, t, w);

    }}

    @Override
    public String toString() {
        String str = name;
        Format format= new DecimalFormat("##.##");
        for (int i = 0; i < pointCount; i++) {
            str += "[" + times[i] + " , " + format.format(values[i][0]) + " , " + format.format(values[i][1]) + " , " + format.format(values[i][2]) + "] ";
        }
        return str;
    }
}
