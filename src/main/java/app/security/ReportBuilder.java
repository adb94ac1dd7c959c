/*
 * Base for checks that collect report fields and send them. Subclasses fill two lists through the
 * add methods and then call report. report skips a batch that matches the previous one; otherwise
 * the batch is sent at once or queued on the monitor's sender. recordResult stores each check's
 * pass or fail outcome and duration in the shared StateMap from the SDK config, and runTimed
 * measures a task's duration for it.
 */
package app.security;

import java.security.cert.X509Certificate;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Objects;

import text.CoroutineLauncher;

public abstract class ReportBuilder implements Check {

    /**
     * Holds the entries from addPair and addCertificate, not only certificates; it is the first
     * list given to each payload.
     */
    public final ArrayList certificates;
    /**
     * Holds the entries from the deferred add methods. Both lists are cleared after each send,
     * each queueing and each skipped repeat.
     */
    public final ArrayList pairs;
    public final SecurityMonitor context;
    public final java.util.concurrent.atomic.AtomicInteger counter;
    public final StateMap cache;
    /**
     * Combined entries from the previous report call; it is null until the first call, so the
     * first batch is never skipped.
     */
    public ArrayList lastReport;

    static {
        CoroutineLauncher.p(CoroutineLauncher.I("A531A08795E206E7A1CD85"));
    }

    public ReportBuilder(SecurityMonitor context) {
        this.certificates = new ArrayList();
        this.pairs = new ArrayList();
        this.lastReport = null;

        this.context = context;

        // context.settings must be an SdkConfig; its cache is the same StateMap that is later
        // handed to every payload.
        SdkConfig config = (SdkConfig) context.settings;
        this.cache = config.cache;

        this.counter = new java.util.concurrent.atomic.AtomicInteger(1);
    }

    public interface Task2 {
        IntegrityState run();
    }

    // Skips reporting when the collected entries equal those of the last report.
    public final void report(Integer level, String message) {
        // holder is a separate list, so clearing the field lists after a send leaves this snapshot
        // intact for the next comparison.
        ArrayList holder = new ArrayList(this.certificates.size() + this.pairs.size());
        holder.addAll(this.certificates);
        holder.addAll(this.pairs);

        if (this.lastReport == null) {
            this.lastReport = holder;
            reportOrQueue(level, message);
            return;
        }
        // The batch counts as a repeat when the sizes match and every new entry is found in the
        // old snapshot; the match relies on the entry classes' equals. A repeat is dropped without
        // being sent.
        if (this.lastReport.size() == holder.size() && this.lastReport.containsAll(holder)) {
            this.certificates.clear();
            this.pairs.clear();
            return;
        }
        // The snapshot is updated before sending, so the next identical batch is skipped whether
        // this one is sent or queued.
        this.lastReport = holder;
        reportOrQueue(level, message);
    }

    // Level 3 (the default) is sent at once; other levels are queued on the sender.
    public final void reportOrQueue(Integer i, String s) {
        if (kotlin.jvm.internal.Intrinsics.areEqual("8E3EB08792", CoroutineLauncher.p(CoroutineLauncher.I("8E3EB08792")))) {
            flushPending(s);
            return;
        }

        if (i == null) {
            i = 3;
        }

        if (i == 3) {
            flushPending(s);
        } else {
            // Nothing is queued when both lists are empty; the payload gets copies because the
            // field lists are cleared right after queueing.
            if (!certificates.isEmpty() || !pairs.isEmpty()) {
                int size = certificates.size();
                ArrayList copy1 = new ArrayList(size);
                copy1.addAll(certificates);

                int size2 = pairs.size();
                ArrayList copy2 = new ArrayList(size2);
                copy2.addAll(pairs);

                ReportPayload payload = new ReportPayload(
                        context.settings,
                        context.deviceInfo,
                        s,
                        copy1,
                        copy2,
                        ((SdkConfig) context.settings).cache,
                        context.hasToken
                );
                SecurityMonitor.NativeEventSender sender = context.sender;
                sender.queue.add(payload);
                certificates.clear();
                pairs.clear();
            }
        }
    }

    public final void flushPending(String message) {
        // When both lists are empty, nothing is sent.
        if (this.certificates.isEmpty() && this.pairs.isEmpty()) {
            return;
        }

        SecurityMonitor context = this.context;
        DeviceInfo sdkSettings = context.deviceInfo;
        StateMap cache = ((SdkConfig) context.settings).cache;
        boolean hasKey = context.hasToken;

        // The payload gets the field lists themselves, not copies, and they are cleared right
        // after send returns.
        ReportPayload payload = new ReportPayload(
                context.settings,
                sdkSettings,
                message,
                this.certificates,
                this.pairs,
                cache,
                hasKey
        );

        int queueId = SecurityMonitor.NativeEventSender.DEFAULT_MODE;
        context.sender.send(payload);

        this.certificates.clear();
        this.pairs.clear();
    }

    public final void addPair(String key, String value) {
        if (kotlin.jvm.internal.Intrinsics.areEqual("883AA19B96", CoroutineLauncher.p(CoroutineLauncher.I("9E3AAF8B90F40D")))) {
            CoroutineLauncher.p(CoroutineLauncher.I("A531A08795E206E7A1CD85"));
            CoroutineLauncher.p(CoroutineLauncher.I("AF37A68D9AC909FE8898C2"));
            CoroutineLauncher.p(CoroutineLauncher.I("C07FAA8097E852B3"));
        }
        // addPair and addCertificate fill the first payload list; the deferred methods fill the
        // second.
        certificates.add(new JsonKeyValue(key, value));
    }

    public final void addCertificate(String alias, X509Certificate certificate) {
        if (kotlin.jvm.internal.Intrinsics.areEqual("883AA19B96", CoroutineLauncher.p(CoroutineLauncher.I("9E3AAF8B90F40D")))) {
            CoroutineLauncher.p(CoroutineLauncher.I("A531A08795E206E7A1CD85"));
            CoroutineLauncher.p(CoroutineLauncher.I("AF37A68D9AC909FE8898C2"));
            CoroutineLauncher.p(CoroutineLauncher.I("C07FAA8097E852B3"));
            certificate.toString();
        }
        certificates.add(new CertificateEntry(alias, certificate));
    }

    public final void addDeferredArray(String key, ArrayList values) {
        if (kotlin.jvm.internal.Intrinsics.areEqual("883AA19B96", CoroutineLauncher.p(CoroutineLauncher.I("9E3AAF8B90F40D")))) {
            CoroutineLauncher.p(CoroutineLauncher.I("A531A08795E206E7A1CD85"));
            CoroutineLauncher.p(CoroutineLauncher.I("AA3AA29A84F50DB399C791A1F878D69D454966B5E80A0E927B9E09"));
            CoroutineLauncher.p(CoroutineLauncher.I("C07FAA8097E852B3"));
            Objects.toString(values);
        }
        pairs.add(new StringListField(key, values));
    }

    public final void addDeferredPair(String key, String value) {
        if (kotlin.jvm.internal.Intrinsics.areEqual("883AA19B96", CoroutineLauncher.p(CoroutineLauncher.I("9E3AAF8B90F40D")))) {
            CoroutineLauncher.p(CoroutineLauncher.I("A531A08795E206E7A1CD85"));
            CoroutineLauncher.p(CoroutineLauncher.I("AA3AA29A84F50DB399C791A1F878D69D454966B5E80A0E927B9E09"));
            CoroutineLauncher.p(CoroutineLauncher.I("C07FAA8097E852B3"));
        }
        pairs.add(new JsonKeyValue(key, value));
    }

    public final void addDeferredJson(String key, ArrayList values) {
        if (kotlin.jvm.internal.Intrinsics.areEqual("883AA19B96", CoroutineLauncher.p(CoroutineLauncher.I("9E3AAF8B90F40D")))) {
            CoroutineLauncher.p(CoroutineLauncher.I("A531A08795E206E7A1CD85"));
            CoroutineLauncher.p(CoroutineLauncher.I("AA3AA29A84F50DB399C791A1F878D69D454966B5E80A0E927B9E09"));
            CoroutineLauncher.p(CoroutineLauncher.I("C07FAA8097E852B3"));
            Objects.toString(values);
        }
        // values should hold X509Certificate objects, because CertificateListEntry iterates it as
        // such.
        pairs.add(new CertificateListEntry(key, values));
    }

    public final void recordResult(String checkName, IntegrityState state) {
        CheckRecord.Outcome outcome;
        // Any failure reported by state makes the outcome FAILED; otherwise it is PASSED.
        if (!state.hasFailure()) {
            outcome = CheckRecord.Outcome.PASSED;
        } else {
            outcome = CheckRecord.Outcome.FAILED;
        }

        Long timestamp = state.timestamp;

        // This map is the SdkConfig cache that is also handed to each payload, keyed by check
        // name.
        HashMap map = this.cache.entries;
        CheckRecord record = (CheckRecord) map.get(checkName);

        // An existing record is updated in place, and its duration is replaced only when a
        // timestamp exists, so a run without one keeps the old duration; a new record takes the
        // timestamp as it is, even null.
        if (record != null) {
            if (timestamp != null) {
                long ts = timestamp.longValue();
                record.outcome = outcome;
                record.durationMs = ts;
            } else {
                record.outcome = outcome;
            }
        } else {
            CheckRecord newRecord = new CheckRecord();
            newRecord.outcome = outcome;
            newRecord.durationMs = timestamp;
            map.put(checkName, newRecord);
        }
    }

    /**
     * True only for non-null codes above 2: for example, 2 gives false and 3 gives true.
     */
    public static boolean isSufficient(Integer code) {
        return code != null && code > 2;
    }

    /**
     * nanoTime is monotonic, so clock changes don't skew the result. Each reading is cut down to
     * whole milliseconds before subtracting, so a 1.9 ms task records 1 or 2. The duration goes
     * into the timestamp field, which recordResult saves as durationMs.
     */
    public static IntegrityState runTimed(Task2 task) {
        long startMs = System.nanoTime() / 1_000_000L;
        IntegrityState result = task.run();
        long endMs = System.nanoTime() / 1_000_000L;
        long durationMs = endMs - startMs;
        result.timestamp = durationMs;
        return result;
    }
}
