package app.security;

import android.content.Context;

import strings.StringDecoder;

public final class StartupCheck extends BaseSecurityCheck {

    public StartupCheck(CheckOwner owner, CheckFlags flags, CheckReporter reporter) {
        super(owner, flags, reporter);
    }

    @Override
    public final void perform(Context context) {
        runChecks(context);
    }

    public final void runChecks(Context context) {
        // The debugger task runs on the timed path from BaseCheck.
        IntegrityState state = BaseCheck.runTimed(new DebuggerCheckTask(this, context));
        CheckReporter reporter = (CheckReporter) this.callback;
        ((ChecksModule.CheckResultProvider) reporter.resultProvider).getTamperFlag();

        boolean b0 = state.isDetected();
        // The debug flag is stored before pending results are flushed, and both happen before any
        // report is sent.
        flagStore.setFlag(Flags.DEBUG, b0);
        flushPending(StringDecoder.toText(StringDecoder.toBytes("883AA19B96")), state);

        boolean detected = state.isDetected();
        CheckProviders.ResultProvider provider = reporter.resultProvider;
        if (detected) {
            final String pending = StringDecoder.toText(StringDecoder.toBytes("883AA19B96"));
            reportOrQueue(((ChecksModule.CheckResultProvider) provider).getTamperFlag(), pending);
        }
        // Being critical is checked separately from being detected, so both the report and the
        // intent may be sent.
        if (state.isCritical()) {
            final String pending = StringDecoder.toText(StringDecoder.toBytes("883AA19B96"));
            reporter.sendIntent(((ChecksModule.CheckResultProvider) provider).getTamperFlag(), pending);
        }
    }
}
