/*
 * A single action with no arguments and no result, run through execute.
 */
package app.core2;

public interface Task {
	void execute();
}
