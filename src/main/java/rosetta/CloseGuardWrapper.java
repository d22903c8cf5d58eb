/*
 * Reaches the Android dalvik.system.CloseGuard class through reflection, so callers can open a
 * guard and later warn if it was never closed. CloseGuardFactory.create looks up the static get,
 * open(String) and warnIfOpen methods once. open invokes get and then open on the returned guard,
 * and warnIfOpen invokes warnIfOpen on that guard. Reflective failures are swallowed: open returns
 * null and warnIfOpen returns false, so the result of open can be handed straight to warnIfOpen.
 */
package rosetta;

import java.lang.reflect.Method;

public final class CloseGuardWrapper {
    public static final CloseGuardFactory FACTORY = new CloseGuardFactory(null);

    private final Method getMethod;
    private final Method openMethod;
    private final Method warnMethod;

    public CloseGuardWrapper(Method getMethod, Method openMethod, Method warnMethod) {
        this.getMethod = getMethod;
        this.openMethod = openMethod;
        this.warnMethod = warnMethod;
    }

    public final Object open(String closer) {
        Preconditions5.checkParameterIsNotNull(closer, "closer");
        Method method = this.getMethod;
        // getMethod is null when the lookup failed, so open does nothing and returns null.
        if (method != null) {
            try {
                Object connection = method.invoke(null);
                Method open = this.openMethod;
                Preconditions5.checkNotNull(open);
                open.invoke(connection, closer);
                return connection;
            } catch (Exception e) {
            }
        }
        return null;
    }

    public final boolean warnIfOpen(Object connection) {
        // A null guard means open failed or was never called, so this returns false without
        // touching warnMethod.
        if (connection == null) {
            return false;
        }
        try {
            Method method = this.warnMethod;
            Preconditions5.checkNotNull(method);
            method.invoke(connection);
            return true;
        } catch (Exception e) {
            return false;
        }
    }

    public static final class CloseGuardFactory {
        private CloseGuardFactory() {
        }

        public CloseGuardFactory(DefaultArgsMarker defaultArgsMarker) {
            this();
        }

        // Looks up dalvik.system.CloseGuard reflectively; all methods stay null where it is missing.
        public final CloseGuardWrapper create() {
            Method openMethod;
            Method getMethod;
            Method warnMethod = null;
            try {
                Class<?> cls = Class.forName("dalvik.system.CloseGuard");
                getMethod = cls.getMethod("get");
                openMethod = cls.getMethod("open", String.class);
                warnMethod = cls.getMethod("warnIfOpen");
            } catch (Exception e) {
                openMethod = null;
                getMethod = null;
            }
            return new CloseGuardWrapper(getMethod, openMethod, warnMethod);
        }
    }
}
