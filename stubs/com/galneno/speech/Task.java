// Stand-in for the speech engine's task (part of the native engine, which cannot be had): a handle that
// sonicJNI keeps the native side under, as its subclasses' wrappers expect; run() starts
// it and calls customRun(), where the work is done; the work ends it through taskComplete, taskError or
// taskInterrupt, and each step reaches the observers as a SonicEvent.
package com.galneno.speech;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class Task {

    public enum TaskState {
        READY, RUNNING, FINISHED
    }

    protected transient boolean swigCMemOwn;
    private transient long swigCPtr;
    private final List<ISonicObserver> observers = new CopyOnWriteArrayList<>();
    private volatile TaskState state = TaskState.READY;

    protected Task(long cPtr, boolean cMemoryOwn) {
        swigCMemOwn = cMemoryOwn;
        swigCPtr = cPtr;
    }

    public Task() {
        this(sonicJNI.new_Task(), true);
    }

    public static long getCPtr(Task task) {
        return (task == null) ? 0 : task.swigCPtr;
    }

    public synchronized void delete() {
        if (swigCPtr != 0) {
            if (swigCMemOwn) {
                swigCMemOwn = false;
                sonicJNI.delete_Task(swigCPtr);
            }
            swigCPtr = 0;
        }
    }

    public void addObserver(ISonicObserver observer) {
        observers.add(observer);
    }

    public TaskState getState() {
        return state;
    }

    public void run() {
        state = TaskState.RUNNING;
        for (ISonicObserver observer : observers) {
            observer.onStart(new SonicEvent(this, SonicEvent.START));
        }
        customRun();
    }

    public void customRun() {
    }

    public int interrupt() {
        taskInterrupt();
        return 0;
    }

    public float getProgress() {
        return state == TaskState.FINISHED ? 1f : 0f;
    }

    public void taskUpdate() {
        for (ISonicObserver observer : observers) {
            observer.onUpdate(new SonicEvent(this, SonicEvent.UPDATE));
        }
    }

    public void taskComplete() {
        state = TaskState.FINISHED;
        for (ISonicObserver observer : observers) {
            observer.onSuccess(new SonicEvent(this, SonicEvent.SUCCESS));
            observer.onEnd(new SonicEvent(this, SonicEvent.END));
        }
    }

    public void taskError(int error) {
        state = TaskState.FINISHED;
        for (ISonicObserver observer : observers) {
            observer.onError(new SonicEvent(this, SonicEvent.ERROR));
            observer.onEnd(new SonicEvent(this, SonicEvent.END));
        }
    }

    public void taskInterrupt() {
        state = TaskState.FINISHED;
        for (ISonicObserver observer : observers) {
            observer.onInterrupt(new SonicEvent(this, SonicEvent.INTERRUPT));
            observer.onEnd(new SonicEvent(this, SonicEvent.END));
        }
    }
}
