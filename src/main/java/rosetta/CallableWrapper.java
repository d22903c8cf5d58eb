/*
 * Implements Kotlin's KCallable for a member described by a receiver, owner class, name, signature
 * and top-level flag fixed at construction. Name, signature, receiver and owner are answered from
 * those fields. getOwner maps the owner class to a Kotlin package container when top-level and to
 * a Kotlin class otherwise. All remaining queries go through getReflectedOrThrow, which caches the
 * subclass's computeReflected result. It raises KotlinReflectionNotSupportedError when that result
 * is the wrapper itself.
 */
package rosetta;

import kotlin.jvm.KotlinReflectionNotSupportedError;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KCallable;
import kotlin.reflect.KDeclarationContainer;
import kotlin.reflect.KParameter;
import kotlin.reflect.KType;
import kotlin.reflect.KTypeParameter;
import kotlin.reflect.KVisibility;

import java.io.Serializable;
import java.lang.annotation.Annotation;
import java.util.List;
import java.util.Map;

/**
 * Lazily resolves a reflected counterpart and forwards every KCallable query to it.
 */
public abstract class CallableWrapper implements KCallable, Serializable {
    /**
     * A shared sentinel object used as the receiver when the callable is not bound to one, so a
     * bound-but-null receiver stays distinguishable.
     */
    public static final Object NO_RECEIVER;
    /**
     * Transient, so it is not serialized. After deserialization it starts as null and is
     * recomputed on the first getReflected call.
     */
    private transient KCallable reflected;
    protected final Object receiver;
    private final Class ownerClass;
    private final String memberName;
    private final String signature;
    private final boolean isTopLevel;

    static {
        NO_RECEIVER = NoReceiver.INSTANCE;
    }

    /**
     * Leaves owner class, name and signature null, so getOwner returns null and getName returns
     * null for such instances.
     */
    public CallableWrapper() {
        this(CallableWrapper.NO_RECEIVER);
    }

    protected CallableWrapper(final Object receiver) {
        this(receiver, null, null, null, false);
    }

    protected CallableWrapper(final Object receiver, final Class ownerClass, final String memberName, final String signature, final boolean isTopLevel) {
        this.receiver = receiver;
        this.ownerClass = ownerClass;
        this.memberName = memberName;
        this.signature = signature;
        this.isTopLevel = isTopLevel;
    }

    public KCallable getReflected() {
        KCallable reflected;
        // The cache is unsynchronized: concurrent first calls may each run computeReflected, and
        // the last assignment wins.
        if ((reflected = this.reflected) == null) {
            reflected = this.computeReflected();
            this.reflected = reflected;
        }
        return reflected;
    }

    protected abstract KCallable computeReflected();

    public Object getReceiver() {
        return this.receiver;
    }

    public KDeclarationContainer getOwner() {
        final Class ownerClass = this.ownerClass;
        if (ownerClass == null) {
            return null;
        }
        // Top-level members belong to a Kotlin package facade rather than a class, so the owner is
        // looked up through a different Reflection entry point.
        if (this.isTopLevel) {
            return Reflection.getOrCreateKotlinPackage(ownerClass);
        }
        return Reflection.getOrCreateKotlinClass(ownerClass);
    }

    public String getName() {
        return this.memberName;
    }

    protected KCallable getReflectedOrThrow() {
        final KCallable reflected = this.getReflected();
        // The identity check treats a computeReflected that returns this as "no reflection
        // available". Forwarding to itself would otherwise recurse without end.
        if (reflected != this) {
            return reflected;
        }
        throw new KotlinReflectionNotSupportedError();
    }

    public String getSignature() {
        return this.signature;
    }

    @Override
    public boolean isAbstract() {
        return this.getReflectedOrThrow().isAbstract();
    }

    @Override
    public Object call(final Object... args) {
        return this.getReflectedOrThrow().call(args);
    }

    @Override
    public KType getReturnType() {
        return this.getReflectedOrThrow().getReturnType();
    }

    @Override
    public List<KTypeParameter> getTypeParameters() {
        return this.getReflectedOrThrow().getTypeParameters();
    }

    @Override
    public List<Annotation> getAnnotations() {
        return this.getReflectedOrThrow().getAnnotations();
    }

    @Override
    public List<KParameter> getParameters() {
        return this.getReflectedOrThrow().getParameters();
    }

    @Override
    public Object callBy(final Map args) {
        return this.getReflectedOrThrow().callBy(args);
    }

    @Override
    public boolean isFinal() {
        return this.getReflectedOrThrow().isFinal();
    }

    @Override
    public boolean isOpen() {
        return this.getReflectedOrThrow().isOpen();
    }

    @Override
    public KVisibility getVisibility() {
        return this.getReflectedOrThrow().getVisibility();
    }

    @Override
    public boolean isSuspend() {
        return this.getReflectedOrThrow().isSuspend();
    }

    /**
     * Serializable so a wrapper whose receiver field holds the sentinel can itself be serialized.
     */
    private static class NoReceiver implements Serializable {
        private static final NoReceiver INSTANCE;

        static {
            INSTANCE = new NoReceiver();
        }
    }
}
