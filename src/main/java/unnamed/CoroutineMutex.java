package unnamed;

import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.DebugProbesKt;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CancellableContinuationImpl;
import kotlinx.coroutines.flow.internal.AbstractSharedFlowSlot;

public final class CoroutineMutex extends AbstractSharedFlowSlot<StateFlowImpl<?>> {
   public static final AtomicReferenceFieldUpdater STATE_UPDATER;
   public volatile Object _state;

   public final Object lock(Continuation<? super Unit> continuation) {
      CancellableContinuationImpl waiter = new CancellableContinuationImpl(IntrinsicsKt.intercepted(continuation), 1);
      waiter.initCancellability();
      // The CAS fails whenever the state is not NONE, and the waiter is then resumed at
      // once instead of parking.
      if (!STATE_UPDATER.compareAndSet(this, StateFlowSymbols.NONE, waiter)) {
         hm companion = jm.l1il1l1;
         waiter.resumeWith(jm.l1l111i(Unit.INSTANCE));
      }

      Object result = waiter.getResult();
      // A suspended marker is returned unchanged so the caller suspends; otherwise Unit is
      // returned.
      if (result == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
         DebugProbesKt.probeCoroutineSuspended(continuation);
      }

      return result == IntrinsicsKt.getCOROUTINE_SUSPENDED() ? result : Unit.INSTANCE;
   }

   public final boolean unlock() {
      // Always resets to NONE; true means the state was PENDING when it was reset.
      Object andSet = STATE_UPDATER.getAndSet(this, StateFlowSymbols.NONE);
      Intrinsics.checkNotNull(andSet);
      return andSet == StateFlowSymbols.PENDING;
   }

   @Override
   public boolean allocateLocked(StateFlowImpl<?> flow) {
      // A non-null state means the slot is taken; a fresh slot starts at StateFlowSymbols.NONE.
      if (this._state != null) {
         return false;
      } else {
         this._state = StateFlowSymbols.NONE;
         return true;
      }
   }

   @Override
   public Continuation<Unit>[] freeLocked(StateFlowImpl<?> flow) {
      this._state = null;
      return iillili.l1l111i;
   }

   // Marks an idle slot as pending, or resumes the waiter parked in it.
   public final void releaseNext() {
      Object state;
      // Loops because lock or unlock may change the state between the read and the CAS.
      while(true) {
         state = this._state;
         if (state == null) {
            return;
         }

         if (state == StateFlowSymbols.PENDING) {
            return;
         }

         if (state == StateFlowSymbols.NONE) {
            if (STATE_UPDATER.compareAndSet(this, state, StateFlowSymbols.PENDING)) {
               return;
            }
         } else {
            // The waiter is swapped out before it is resumed, so only the thread that wins the CAS
            // resumes it.
            if (STATE_UPDATER.compareAndSet(this, state, StateFlowSymbols.NONE)) {
               break;
            }
         }
      }

      Continuation waiter = (CancellableContinuationImpl)state;
      hm companion = jm.l1il1l1;
      waiter.resumeWith(jm.l1l111i(Unit.INSTANCE));
   }

   static {
      STATE_UPDATER = AtomicReferenceFieldUpdater.newUpdater(CoroutineMutex.class, Object.class, "_state");
   }

   public final void markPending() {
      releaseNext();
   }

   public final boolean consumePending() {
      return STATE_UPDATER.getAndSet(this, StateFlowSymbols.NONE) == StateFlowSymbols.PENDING;
   }
}
