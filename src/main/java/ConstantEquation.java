/**
 * Declares an empty entry point; running it does nothing.
 */
public class ConstantEquation {

    public static void main(String[] args) {
    }
    
}
