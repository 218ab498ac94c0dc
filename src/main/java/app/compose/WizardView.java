/*
 * Contract for a multi-step screen: step position, step count, navigation, loading and reset.
 */
package app.compose;

public interface WizardView {
    void setStep(int step);
    void setMaxSteps(int maxSteps);
    void setNavigable(boolean navigable);
    void setLoading(boolean isLoading);
    int getStep();
    boolean isFinished();
    void reset();
}
