package e8;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;

/**
 * The base of a binder interface's stub: a Binder that is its own interface, so that a lookup of
 * its descriptor in this process finds it.
 */
public abstract class BinderStub extends Binder implements IInterface {
    protected BinderStub(String descriptor) {
        attachInterface(this, descriptor);
    }

    @Override
    public IBinder asBinder() {
        return this;
    }
}
