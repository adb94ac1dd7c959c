package app.security;

import android.content.Context;

import strings.StringDecoder;

public final class StartupCheck extends BaseSecurityCheck {

    public StartupCheck(SecurityMonitor owner, FlagStore flags, IntentDispatcher reporter) {
        super(owner, flags, reporter);
    }

    @Override
    public final void perform(Context context) {
        runChecks(context);
    }

    public final void runChecks(Context context) {
        // The debugger task runs on the timed path from ReportBuilder.
        IntegrityState state = ReportBuilder.runTimed(new DebuggerCheckTask(this, context));
        IntentDispatcher reporter = (IntentDispatcher) this.callback;
        reporter.callback.getTamperFlag();

        boolean b0 = state.isCompromised();
        // The debug flag is stored and the result recorded before any report is sent.
        flags.setFlag(Flags.DEBUG, b0);
        recordResult(StringDecoder.toText(StringDecoder.toBytes("883AA19B96")), state);

        boolean detected = state.hasFailure();
        ChecksModule.CheckResultProvider provider = reporter.callback;
        if (detected) {
            final String pending = StringDecoder.toText(StringDecoder.toBytes("883AA19B96"));
            reportOrQueue(((ChecksModule.CheckResultProvider) provider).getTamperFlag(), pending);
        }
        // Being compromised is checked separately from failing, so both the report and the
        // intent may be sent.
        if (state.isCompromised()) {
            final String pending = StringDecoder.toText(StringDecoder.toBytes("883AA19B96"));
            reporter.dispatch(((ChecksModule.CheckResultProvider) provider).getTamperFlag(), pending);
        }
    }
}
