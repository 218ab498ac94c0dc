package app.core2;

public interface Task2 {
	void execute2();
}
