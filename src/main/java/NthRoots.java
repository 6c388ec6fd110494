import java.util.ArrayList;
import java.util.List;
import java.util.Scanner;

public class NthRoots {

	int degree;
	int value;
	List<Integer> guesses = new ArrayList<Integer>();
	double answer;
	List<Integer> avg = new ArrayList<Integer>();
	
	public NthRoots(int d, int v, int g) {
		degree = d;
		value = v;
		guesses.add(g);

		calculate();

	}

	private double average(List<Integer> list) {
		double avg = 0;
		for (Integer num : list) {
			avg += num;
		}
		avg = avg / list.size();

		return avg;
	}

	/**
	 * Each pass averages degree minus one copies of the last guess with value divided by that
	 * guess degree minus one times. Both steps use integer division, and the pass stops once the
	 * truncated average repeats a guess. For example, degree 2, value 16, guess 2 gives 5, then
	 * 4, then 4.
	 */
	private void calculate() {
		int remainder = value;
		for (int i = 1; i < degree; i++) {
			// A guess of 0 throws ArithmeticException here.
			remainder = remainder / guesses.get(guesses.size() - 1);
		}

		for (int i = 1; i < degree; i++) {
			avg.add(guesses.get(guesses.size() - 1));
		}
		avg.add(remainder);

		answer = average(avg);

		avg.clear();
		if (guesses.contains((int) answer)) {
			printGuesses();
			System.out.println("Approximation:" + answer);
		} else {
			guesses.add((int) answer);
			calculate();
		}
	}

	private void printGuesses() {
		for (int i = 0; i < guesses.size(); i++) {
			System.out.println("Guess " + (i + 1) + ": "
					+ guesses.get(i) + " ");
		}

	}

	public static void main(String[] args) {
		Scanner sc = new Scanner( System.in );
		System.out.print( "Root: " );
		int root = sc.nextInt();
		System.out.print( "Value: " );
		int value = sc.nextInt();
		System.out.println("Guess: ");
		int guess = sc.nextInt();
		new NthRoots(root, value, guess);
		sc.close();
	}

}
