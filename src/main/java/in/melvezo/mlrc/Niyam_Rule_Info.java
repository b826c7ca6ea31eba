/*
 * Plain holder for one rule's text: a flag, title, number, name and description, each a public
 * field with a matching getter and setter, so callers may use either the fields or the accessors
 * and see the same value. Nothing is validated or defaulted; the strings start null and the flag
 * false.
 */
package in.melvezo.mlrc;

public class Niyam_Rule_Info {

	public boolean Text_Boolean;
	public String  Text_Niyam_Title;
	public String Text_Niyam_No;
	public String Text_Niyam_Name;
	public String Text_Niyam_desc;
	
	
	public boolean getText_Boolean() {
		return this.Text_Boolean;
	}

	public void setText_Boolean(final boolean text_Boolean) {
		this.Text_Boolean = text_Boolean;
	}
	public String getText_Niyam_Title() {
		return this.Text_Niyam_Title;
	}
	
	
	public void setText_Niyam_Title(final String text_Niyam_Title) {
		this.Text_Niyam_Title = text_Niyam_Title;
	}

	public String getText_Niyam_No() {
		return this.Text_Niyam_No;
	}

	public void setText_Niyam_No(final String text_Niyam_No) {
		this.Text_Niyam_No = text_Niyam_No;
	}

	public String getText_Niyam_Name() {
		return this.Text_Niyam_Name;
	}
		
	public void setText_Niyam_Name(final String text_Niyam_Name) {
		this.Text_Niyam_Name = text_Niyam_Name;
	}
	
	public String getText_Niyam_desc() {
		return Text_Niyam_desc;
	}
	public void setText_Niyam_desc(String text_Niyam_desc) {
		Text_Niyam_desc = text_Niyam_desc;
	}
}
