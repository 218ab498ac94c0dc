/*
 * Wraps a StepsRecorder so that recording calls pass through only while some report type has repro
 * steps enabled, as decided by ProviderStepsSelector. When a config change leaves no active ids,
 * pending steps are committed and the session is ended. getSnapshot, commitSteps and endSteps
 * reach the recorder in any state. While disabled, every other call is dropped, and getSteps
 * returns an empty list.
 */
package app.repro

import android.view.View
import app.executor.ExecutorDelegate
import java.lang.ref.WeakReference

class ReproStepsOperator(
   private val originalCaptor: StepsRecorder,
   executor: ExecutorDelegate,
) : AbstractReproOperator(executor, execQueueId = "repro-steps-exec"), StepsOperator {

   /**
    * Runs inside the repro-steps-exec task posted by applyConfig, after the active set has
    * changed.
    */
   override fun onConfigChanged() {
      resetSteps()
   }

   private fun resetSteps() {
      // Another report type still has steps enabled, so the recorder keeps its session.
      if (hasActiveIds()) return

      originalCaptor.commitSteps()
      originalCaptor.endSteps()
   }

   override fun attachReference(reference: WeakReference<*>?) {
      if (!hasActiveIds()) return
      originalCaptor.attachReference(reference)
   }

   override fun getSnapshot(): StepsSnapshot {
      return originalCaptor.getSnapshot()
   }

   /**
    * Not gated, so steps can be committed even after every id has been removed, as resetSteps
    * does.
    */
   override fun commitSteps() {
      originalCaptor.commitSteps()
   }

   override fun discardSteps() {
      if (!hasActiveIds()) return
      originalCaptor.discardSteps()
   }

   override fun endSteps() {
      originalCaptor.endSteps()
   }

   override fun flushSteps() {
      if (!hasActiveIds()) return
      originalCaptor.flushSteps()
   }

   override fun finishSteps() {
      if (!hasActiveIds()) return
      originalCaptor.finishSteps()
   }

   override fun getSteps(): ArrayList<*> {
      // Gives callers a fresh empty list instead of the recorder's steps while disabled.
      if (!hasActiveIds()) return arrayListOf<Any>()
      return originalCaptor.getSteps()
   }

   override fun recordTap(view: View?, target: View?) {
      if (!hasActiveIds()) return
      originalCaptor.recordTap(view, target)
   }

   override fun recordStep(stepType: String, value1: String?, value2: String?, value3: String?) {
      if (!hasActiveIds()) return
      originalCaptor.recordStep(stepType, value1, value2, value3)
   }

   override fun recordStepWithSnapshot(
      stepsSnapshot: StepsSnapshot?,
      stepType: String, value1: String?, value2: String?, value3: String?,
   ) {
      if (!hasActiveIds()) return
      originalCaptor.recordStepWithSnapshot(stepsSnapshot, stepType, value1, value2, value3)
   }

   override fun setRecording(recording: Boolean) {
      if (!hasActiveIds()) return
      originalCaptor.setRecording(recording)
   }

   override fun startSteps() {
      if (!hasActiveIds()) return
      originalCaptor.startSteps()
   }

   override fun recordScreenshot(screenshotUri: String) {
      if (!hasActiveIds()) return
      originalCaptor.recordScreenshot(screenshotUri)
   }

   override fun getSelector(): (ReproConfigProvider) -> Boolean {
      return ProviderStepsSelector
   }
}
