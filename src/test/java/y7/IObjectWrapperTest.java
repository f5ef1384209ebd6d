/*
 * Tests the standard Binder lookup of IObjectWrapper.Stub.asInterface. A Stub in the same process
 * answers queryLocalInterface with itself and comes back as is. A plain Binder has no local
 * interface for the descriptor, so it is wrapped in an ObjectWrapperProxy that keeps the Binder. A
 * null Binder gives null.
 */
package y7;

import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.os.Binder;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class IObjectWrapperTest {
    @Test
    public void aBinderGivesItsOwnWrapperInProcessAndAProxyOtherwise() {
        IObjectWrapper.Stub local = new IObjectWrapper.Stub() { };
        assertSame(local, IObjectWrapper.Stub.asInterface(local));
        Binder remote = new Binder();
        IObjectWrapper proxy = IObjectWrapper.Stub.asInterface(remote);
        assertTrue(proxy instanceof ObjectWrapperProxy);
        assertSame(remote, proxy.asBinder());
        assertNull(IObjectWrapper.Stub.asInterface(null));
    }
}
