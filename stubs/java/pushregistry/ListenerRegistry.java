// Stand-in for the MoEngage push SDK's listener sets (com.moengage:moe-push-firebase, not served by
// the registry), under the name the app's code gives it: the app adds its token listener and its
// callback for push messages that are not the SDK's own.
package pushregistry;

import java.util.LinkedHashSet;
import java.util.Set;

import app.callback.ResultCallback;
import push.PushListener;

public final class ListenerRegistry {
    public static final Set<PushListener> listeners = new LinkedHashSet<>();
    public static final Set<ResultCallback> callbacks = new LinkedHashSet<>();

    private ListenerRegistry() {
    }
}
