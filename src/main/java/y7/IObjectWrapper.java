/*
 * Binder interface for the com.google.android.gms.dynamic.IObjectWrapper descriptor. Its Stub
 * passes that descriptor to its base class.
 */
package y7;

import android.os.IBinder;
import android.os.IInterface;

public interface IObjectWrapper extends IInterface {
    abstract class Stub extends e8.BinderStub implements IObjectWrapper {
        /**
         * Returns null for a null binder, and the local object when the binder is in this process.
         * Otherwise it wraps the binder in ObjectWrapperProxy.
         */
        public static IObjectWrapper asInterface(IBinder iBinder) {
            if (iBinder == null) {
                return null;
            }
            IInterface queryLocalInterface = iBinder.queryLocalInterface("com.google.android.gms.dynamic.IObjectWrapper");
            if (queryLocalInterface instanceof IObjectWrapper) {
                return (IObjectWrapper) queryLocalInterface;
            }
            return new ObjectWrapperProxy(iBinder);
        }

        public Stub() {
            super("com.google.android.gms.dynamic.IObjectWrapper");
        }
    }
}
