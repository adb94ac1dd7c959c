/*
 * Plans a one-dimensional move as a piecewise-linear velocity profile and samples it. config must
 * run first: from the start velocity, distance, acceleration limit and velocity limit it picks one
 * of three stage shapes and fills the segment fields. getInterpolation then integrates that
 * profile into an offset from startPos and stores its input time in lastY, which getVelocity and
 * isFinished read later. All state is in public fields, so each config call replaces the previous
 * plan.
 */
package motion.easing;

final public class TrapezoidalMotion implements MobileNumberFragment {
    static final int STAGE_1= 1; // vo is too fast needs to slow down
    static final int STAGE_2= 2; // normal vo<vMax
    static final int STAGE_3= 3; // Vo< vMax but requires peak > vMax

    public int phase;
    public float totalDistance;
    public float peakVelocity;
    public float thirdPts; // duration of the second stage
    public float phaseOneDistance; // position at the end of the first stage
    public float lastY; // last time passed to getInterpolation
    /**
     * Origin that each offset from getInterpolation is added to, or subtracted from when isMirror
     * is set.
     */
    public float startPos;
    public boolean isMirror;

    public float vStart;
    /**
     * Velocity at the end of the second segment. It is 0 in STAGE_2, so that segment is a stop,
     * and vMax in STAGE_3, so it is a constant-speed cruise.
     */
    public float vEnd;
    /**
     * Length of the first segment, in which velocity moves linearly from vStart to peakVelocity.
     */
    public float accelDur;
    public float decelZoneTime; // duration of the third stage
    public float thirdPtsDecel; // position at the end of the second stage

    /**
     * This builds a trapezoidal velocity curve. It is in time (seconds) and velocity (distance/ seconds)
     * space. The area under the curve is the distance traveled.
     *
     * @param velocity starting velocity
     * @param distance distance to go.
     * @param accelMax maximum acceleration
     * @param vMax maximum velocity
     * @param timeMax longest time for which the starting velocity may be held before a single deceleration
     *
     */
    public void config(float velocity, float distance, float accelMax, float vMax, float timeMax) {
        // A zero start is nudged to a tiny positive value so it takes the forward branches, and 2
        // * distance / velocity in STAGE_1 never divides by zero.
        if (velocity == 0) {
            velocity = .0001f;
        }
        vStart=  velocity;
        // Time and distance to brake from velocity to 0 at accelMax, which are v/a and v²/(2a).
        // For example, v 10 and a 20 give 0.5 s and 2.5.
        float sStopTime = velocity / accelMax;
        float sStopDistance = sStopTime * velocity / 2f;
        float sDistance, sVelocity, aTime, stopTime;
        float dDistance;

        // For a backward start, sStopDistance is negated, so sDistance is distance + v²/(2a) and
        // the peak follows p² = a·d + v²/2. Above vMax the code switches to the capped STAGE_3
        // shape.
        if (velocity < 0) { // moving backwards: accelerate forward first
            sStopDistance = -sStopDistance;
            sDistance = distance - sStopDistance;
            float sPeakVelocity = (float) Math.sqrt(sDistance * accelMax);
            if (sPeakVelocity < vMax) {
                phase = STAGE_2;
                vStart = velocity;
                peakVelocity = sPeakVelocity;

                vEnd = 0;
                accelDur = (sPeakVelocity - velocity) / accelMax;
                thirdPts = sPeakVelocity / accelMax;
                phaseOneDistance = (velocity + sPeakVelocity) * accelDur / 2;
                thirdPtsDecel = distance;
                totalDistance = distance;
            } else {
                vStart = velocity;
                peakVelocity = vMax;

                vEnd = vMax;
                accelDur = (vMax - velocity) / accelMax;
                decelZoneTime = vMax / accelMax;
                phaseOneDistance = (velocity + vMax) * accelDur / 2;
                dDistance = decelZoneTime * vMax / 2;
                thirdPts = (distance - phaseOneDistance - dDistance) / vMax;
                thirdPtsDecel = distance - dDistance;
                totalDistance = distance;
                phase = STAGE_3;
            }
            return;
        }

        // The move is too short to brake at accelMax, so it becomes one linear ramp from velocity
        // to 0. Its length 2d/v makes the triangle's area equal the distance; v 10 and d 2 give
        // 0.4 s.
        if (sStopDistance >= distance) {
            phase = STAGE_1;
            vStart = velocity;
            peakVelocity = 0;
            phaseOneDistance = distance;
            accelDur = 2 * distance / velocity;
            return;
        }
        /////////////////////////////////////////////////////////////
        float decelStartDistance = distance - sStopDistance;
        // Hold the start velocity, then brake at accelMax. With v 10, d 4 and a 20, the hold lasts
        // 1.5 / 10 = 0.15 s and the whole move 0.65 s. peakVelocity equals vStart here, so the
        // first segment is flat.
        float decelStartTime = decelStartDistance / velocity;
        float totalTime = decelStartTime + sStopTime;
        if (totalTime < timeMax) { // it can be done in 1 segment
            phase = STAGE_2;
            vStart= velocity;
            peakVelocity= velocity;
            vEnd = 0;
            phaseOneDistance= decelStartDistance;
            thirdPtsDecel= distance;
            accelDur= decelStartTime;
            thirdPts= sStopTime;
            return;
        }
        ///////////////// optimal peak
        float sDistance2 = velocity * velocity / 2 + accelMax * distance;
        sVelocity = (float) Math.sqrt(sDistance2);
        aTime = (sVelocity - velocity) / accelMax;
        accelDur = aTime;
        stopTime = sVelocity / accelMax;
        thirdPts = stopTime;
        if (sVelocity < vMax) { // the peak stays below vMax
            phase = STAGE_2;
            vStart= velocity;
            peakVelocity= sVelocity;
            vEnd = 0;
            accelDur= aTime;
            thirdPts= stopTime;
            phaseOneDistance= (velocity + sVelocity) * aTime / 2;
            thirdPtsDecel= distance;
            return;
        }
        // The peak is capped at vMax: ramp up to vMax, cruise for thirdPts, then brake over
        // decelZoneTime starting at thirdPtsDecel, which is distance minus the braking distance.
        phase = STAGE_3;
        vStart=  velocity;
        peakVelocity= vMax;
        vEnd= vMax;
        accelDur= (vMax - velocity) / accelMax;
        decelZoneTime = vMax / accelMax;
        phaseOneDistance= (velocity + vMax) * accelDur / 2;
        dDistance= decelZoneTime * vMax / 2;
        thirdPts= (distance - phaseOneDistance - dDistance) / vMax;
        thirdPtsDecel=distance - dDistance;
        totalDistance = distance;
    }

    @Override
    public float getVelocity() {
        // Evaluates positionAt at the last time given to getInterpolation, and negates it when
        // mirrored.
        return isMirror?-(positionAt(lastY)):positionAt(lastY);
    }

    public float positionAt(float time) {
        // Within each ramp the value is interpolated linearly between that segment's start and end
        // velocity. This is the same profile whose area getInterpolation integrates.
        if (time <= accelDur) {
            return (peakVelocity - vStart) * time / accelDur + vStart;
        }
        if (phase == STAGE_1) {
            return 0;
        }
        time -= accelDur;
        if (time < thirdPts) {
            return (vEnd - peakVelocity) * time / thirdPts + peakVelocity;
        }
        if (phase == STAGE_2) {
            return thirdPtsDecel;
        }
        time -= thirdPts;
        if (time < decelZoneTime) {
            return vEnd - vEnd * time / decelZoneTime;
        }
        return totalDistance;
    }

    @Override
    public float getInterpolation(float input) {
        lastY = input;
        float ret;
        // First segment: the area under the ramp, vStart·t + (peak − vStart)·t²/(2·accelDur).
        if (lastY <= accelDur) {
            ret = (peakVelocity - vStart) * input * input / (accelDur * 2) + vStart * input;
        } else {
            if (phase == STAGE_1) {
                ret= phaseOneDistance;
            } else {
                float time = input - accelDur;
                if (time < thirdPts) {
                    // The second segment continues from phaseOneDistance with the same integral
                    // form, going from peakVelocity to vEnd.
                    ret = (vEnd - peakVelocity) * time * time / (thirdPts * 2) + (peakVelocity * time + phaseOneDistance);
                } else if (phase == STAGE_2){
                    ret = thirdPtsDecel;
                } else {
                    // The third segment, reached only in STAGE_3, brakes from vEnd = vMax to zero
                    // and adds to thirdPtsDecel. After it ends, the offset stays at totalDistance.
                    time -= thirdPts;
                    if (time <= decelZoneTime) {
                         ret = thirdPtsDecel + vEnd * time - vEnd * time * time / (decelZoneTime * 2);
                    } else {
                        ret = totalDistance;
                    }

                 }
            }
         }
        // Mirroring subtracts the offset, so the move runs toward lower positions from startPos.
        return isMirror? (startPos-ret): (startPos+ret);
    }

    @Override
    public boolean isFinished() {
        if (getVelocity() < 1E-5f && Math.abs(totalDistance - lastY) < 1E-5f) {
            return true;
        }
        return false;
    }

}
