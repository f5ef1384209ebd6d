package y7;

import android.os.IBinder;

/**
 * An IObjectWrapper that lives in another process, reached through its binder.
 */
final class ObjectWrapperProxy implements IObjectWrapper {
    private final IBinder remote;

    ObjectWrapperProxy(IBinder remote) {
        this.remote = remote;
    }

    @Override
    public IBinder asBinder() {
        return remote;
    }
}
