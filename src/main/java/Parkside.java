/*
 * Reads a row count and a start number through dialogs, then shows a triangle whose row i holds i
 * + 1 consecutive numbers.
 */
import javax.swing.JOptionPane;

public class Parkside
{
	public static void main(String[] args)
	{
	String rowNumber = JOptionPane.showInputDialog("Enter Number of Rows: " );

	int rowCount = Integer.parseInt(rowNumber);

	String seedNumber = JOptionPane.showInputDialog("Enter Number Start Number: ");
	int seedNum = Integer.parseInt(seedNumber);

	String output = "";
	
	for (int i = 0; i < rowCount; i++)
	{
		for (int j = 0; j <= i; j++)
		{
			
			// Only the last digit is shown, so start 8 gives rows "8" and "9 0".
			output += seedNum%10 + " ";
			seedNum++;

		}
	output += "\n";
		} 
	JOptionPane.showMessageDialog(null, output);
	}
}
