/*
 * Pairs a primary and a secondary Glide request under one lock so they begin, pause and clear
 * together, and shows the pair to a parent coordinator as one request. The secondary starts first
 * and may show its image until the primary succeeds, at which point an unfinished secondary is
 * cleared. Running, complete and cleared status follow the primary alone, and only the primary's
 * outcome reaches the parent. setRequests must come before begin, clear, pause or
 * isAnyResourceSet, which call into both requests.
 */
package app.request;

import androidx.annotation.GuardedBy;
import androidx.annotation.Nullable;

import com.bumptech.glide.request.Request;
import com.bumptech.glide.request.RequestCoordinator;

/**
 * Coordinates a primary and a secondary request so that both are paused,
 * started and cleared together.
 */
public class PairedRequestCoordinator implements RequestCoordinator, Request {

    // 主请求协调数据
    private volatile Request primary;

    // 次请求协调数据
    private volatile Request secondary;

    // 主请求状态
    @GuardedBy("requestLock") private RequestCoordinator.RequestState primaryState;
    // 次请求状态
    @GuardedBy("requestLock") private RequestCoordinator.RequestState secondaryState;
    // 上层协调中心
    @Nullable private final RequestCoordinator parent;

    /**
     * Guards both state fields and isBeginning; shared with the child requests per the
     * constructor's contract.
     */
    private final Object requestLock;

    /**
     * True only inside begin; if starting the secondary reenters clear on this coordinator, clear
     * resets it and the primary is then not started.
     */
    @GuardedBy("requestLock")
    private boolean isBeginning;

    /**
     * @param requestLock Used to synchronized across the coordinator and its subrequests.
     * @param parent      The parent coordinator, or null if there is none.
     */
    public PairedRequestCoordinator(Object requestLock, @Nullable RequestCoordinator parent) {
        primaryState = RequestState.CLEARED;
        secondaryState = RequestState.CLEARED;
        this.requestLock = requestLock;
        this.parent = parent;
    }

    @GuardedBy("requestLock")
    private boolean parentCanSetImage() {
        // 判断上一层是否执行
        return parent == null || parent.canSetImage(this);
    }

    @GuardedBy("requestLock")
    private boolean parentCanNotifyCleared() {
        return parent == null || parent.canNotifyCleared(this);
    }

    @GuardedBy("requestLock")
    private boolean parentCanNotifyStatusChanged() {
        return parent == null || parent.canNotifyStatusChanged(this);
    }

    @Override
    public boolean isAnyResourceSet() {
        synchronized (requestLock) {
            return secondary.isAnyResourceSet() || primary.isAnyResourceSet();
        }
    }

    @Override
    public void onRequestFailed(Request request) {
        // Any request other than the primary counts as the secondary, whose failure is recorded
        // but not passed up, so the pair fails only when the primary does.
        synchronized (requestLock) {
            if (!request.equals(primary)) {
                secondaryState = RequestState.FAILED;
                return;
            }
            primaryState = RequestState.FAILED;
            // 上层请求处理
            if (parent != null) {
                parent.onRequestFailed(this);
            }
        }
    }

    @Override
    public void onRequestSuccess(Request request) {
        synchronized (requestLock) {
            // Here the test is inverted: anything other than the secondary is taken as the
            // primary.
            if (request.equals(secondary)) {
                secondaryState = RequestState.SUCCESS;
                return;
            }
            primaryState = RequestState.SUCCESS;
            // 上级请求成功
            if (parent != null) {
                parent.onRequestSuccess(this);
            }
            // 次请求未结束,则主动终止
            if (!(secondaryState == RequestState.SUCCESS || secondaryState == RequestState.FAILED)) {
                // The primary's result now stands, so a secondary still running or paused is
                // cleared; one already finished is left alone.
                secondary.clear();
            }
        }
    }

    @Override
    public void clear() {
        synchronized (requestLock) {
            isBeginning = false;
            primaryState = RequestState.CLEARED;
            secondaryState = RequestState.CLEARED;
            // States are reset before the child clears, so callbacks those clears trigger already
            // see CLEARED.
            secondary.clear();
            primary.clear();
        }
    }

    /**
     * The primary may always set an image; the secondary only until the primary succeeds.
     */
    @Override
    public boolean canSetImage(Request request) {
        // The parent is asked first; its refusal blocks both requests whatever the primary's
        // state.
        synchronized (requestLock) {
            // 当前节点流程控制
            return parentCanSetImage() && (request.equals(primary)
                    || primaryState != RequestState.SUCCESS);
        }
    }

    @Override
    public boolean isEquivalentTo(Request other) {
        if (other instanceof PairedRequestCoordinator) {
            PairedRequestCoordinator that = (PairedRequestCoordinator) other;
            // Compares structure only, role by role and without the lock: both primaries and both
            // secondaries must be equivalent, or null on both sides.
            return (primary == null ? that.primary == null : primary.isEquivalentTo(that.primary))
                    && (secondary == null ? that.secondary == null
                    : secondary.isEquivalentTo(that.secondary));
        }
        return false;
    }

    /**
     * Only the primary may report clearing, and not while it is paused.
     */
    @Override
    public boolean canNotifyCleared(Request request) {
        synchronized (requestLock) {
            return parentCanNotifyCleared() && request.equals(primary)
                    && (primaryState != RequestState.PAUSED);
        }
    }

    @Override
    public boolean isCleared() {
        synchronized (requestLock) {
            return primaryState == RequestState.CLEARED;
        }
    }

    @Override
    public RequestCoordinator getRoot() {
        synchronized (requestLock) {
            return parent != null ? parent.getRoot() : this;
        }
    }

    @Override
    public void begin() {
        synchronized (requestLock) {
            isBeginning = true;
            try {
                // 主请求还没有成功的情况下
                if (primaryState != RequestState.SUCCESS
                        && secondaryState != RequestState.RUNNING) {
                    // Reached only when the primary has not succeeded and the secondary is not
                    // running; either way begin still goes on to the primary check below.
                    secondaryState = RequestState.RUNNING;
                    // 开启次请求
                    secondary.begin();
                }

                // Any primary state other than RUNNING is started again, including PAUSED, FAILED,
                // CLEARED and SUCCESS.
                if (isBeginning && primaryState != RequestState.RUNNING) {
                    primaryState = RequestState.RUNNING;
                    // 开启主请求
                    primary.begin();
                }
            } finally {
                isBeginning = false;
            }
        }
    }

    /**
     * Only the primary may report, and only when neither request holds a resource.
     */
    @Override
    public boolean canNotifyStatusChanged(Request request) {
        synchronized (requestLock) {
            // isAnyResourceSet takes the same lock again, which Java's reentrant monitors allow.
            return parentCanNotifyStatusChanged() && request.equals(primary) && !isAnyResourceSet();
        }
    }

    @Override
    public boolean isComplete() {
        synchronized (requestLock) {
            return primaryState == RequestState.SUCCESS;
        }
    }

    @Override
    public boolean isRunning() {
        synchronized (requestLock) {
            return primaryState == RequestState.RUNNING;
        }
    }

    /**
     * Sets the primary and secondary requests.
     */
    public void setRequests(Request primary, Request secondary) {
        // The fields are volatile, so requests set here are visible to threads that later take the
        // lock.
        this.primary = primary;
        this.secondary = secondary;
    }

    @Override
    public void pause() {
        synchronized (requestLock) {
            // Requests that finished keep SUCCESS or FAILED; any other state, including CLEARED,
            // becomes PAUSED and the request is paused.
            if (!(secondaryState == RequestState.SUCCESS || secondaryState == RequestState.FAILED)) {
                secondaryState = RequestState.PAUSED;
                secondary.pause();
            }
            if (!(primaryState == RequestState.SUCCESS || primaryState == RequestState.FAILED)) {
                primaryState = RequestState.PAUSED;
                primary.pause();
            }
        }
    }
}
