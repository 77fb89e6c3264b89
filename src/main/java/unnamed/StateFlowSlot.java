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
      // The CAS fails whenever the state is not Lt.li1iiil(), and the waiter is then resumed at
      // once instead of parking.
      if (!STATE_UPDATER.compareAndSet(this, Lt.li1iiil(), waiter)) {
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
      // Always resets to Lt.li1iiil(); true means the state was Lt.il111li() when it was reset.
      Object andSet = STATE_UPDATER.getAndSet(this, Lt.li1iiil());
      Intrinsics.checkNotNull(andSet);
      return andSet == Lt.il111li();
   }

   @Override
   public boolean allocateLocked(StateFlowImpl<?> flow) {
      // A non-null state means the slot is taken; a fresh slot starts at Lt.li1iiil().
      if (this._state != null) {
         return false;
      } else {
         this._state = Lt.li1iiil();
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

         if (state == Lt.il111li()) {
            return;
         }

         if (state == Lt.li1iiil()) {
            if (STATE_UPDATER.compareAndSet(this, state, Lt.il111li())) {
               return;
            }
         } else {
            // The waiter is swapped out before it is resumed, so only the thread that wins the CAS
            // resumes it.
            if (STATE_UPDATER.compareAndSet(this, state, Lt.li1iiil())) {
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
      return STATE_UPDATER.getAndSet(this, Lt.li1iiil()) == Lt.il111li();
   }
}
