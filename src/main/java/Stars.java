/*
 * Asks for a row count and shows a star triangle whose row i has i + 1 stars.
 */
import javax.swing.JOptionPane;

public class Stars {

    public static void main(String[] args)
    {
    String rowNumber = JOptionPane.showInputDialog("Enter Number of Rows: ");

    int rowCount = Integer.parseInt(rowNumber);

    String output = "";
    
    // A count of zero or less shows an empty message.
    for (int i = 0; i < rowCount; i++)
    {
        for (int j = 0; j <= i; j++)
        {
            
            output += "*";

        }
    output += "\n";
        } 
    JOptionPane.showMessageDialog(null, output);
    }
}
