package unnamed;

import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.DebugProbesKt;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CancellableContinuationImpl;
import kotlinx.coroutines.flow.internal.AbstractSharedFlowKt;
import kotlinx.coroutines.flow.internal.AbstractSharedFlowSlot;

public final class StateFlowSlot extends AbstractSharedFlowSlot<StateFlowImpl<?>> {
   public static final AtomicReferenceFieldUpdater STATE_UPDATER;
   public volatile Object _state;

   public final Object awaitPending(Continuation<? super Unit> continuation) {
      CancellableContinuationImpl waiter = new CancellableContinuationImpl(IntrinsicsKt.intercepted(continuation), 1);
      waiter.initCancellability();
      // The CAS fails whenever the state is not NONE, and the waiter is then resumed at
      // once instead of parking.
      if (!STATE_UPDATER.compareAndSet(this, StateFlowSymbols.NONE, waiter)) {
         waiter.resumeWith(ResultCompat.success(Unit.INSTANCE));
      }

      Object result = waiter.getResult();
      // A suspended marker is returned unchanged so the caller suspends; otherwise Unit is
      // returned.
      if (result == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
         DebugProbesKt.probeCoroutineSuspended(continuation);
      }

      return result == IntrinsicsKt.getCOROUTINE_SUSPENDED() ? result : Unit.INSTANCE;
   }

   public final boolean takePending() {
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
      return AbstractSharedFlowKt.EMPTY_RESUMES;
   }

   // Marks an idle slot as pending, or resumes the waiter parked in it.
   public final void makePending() {
      Object state;
      // Loops because awaitPending or takePending may change the state between the read and the CAS.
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
      waiter.resumeWith(ResultCompat.success(Unit.INSTANCE));
   }

   static {
      STATE_UPDATER = AtomicReferenceFieldUpdater.newUpdater(StateFlowSlot.class, Object.class, "_state");
   }

   public final boolean consumePending() {
      return STATE_UPDATER.getAndSet(this, StateFlowSymbols.NONE) == StateFlowSymbols.PENDING;
   }
}
