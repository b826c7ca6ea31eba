package in.melvezo.mlrc;

/**
 * Holds one appendix entry: a section name, number, title, description, and a boolean flag. Each
 * value is reachable both as a public field and through a getter and setter that read or write
 * that field directly.
 */
public class Search_ParishishteFile_Info {

public String Text_Prakaran_Name;
public String Text_P_No;
public String Text_P_Title;
public String Text_P_desc;
/**
 * Starts false for every new instance until set through the field or setText_Boolean.
 */
public boolean Text_Boolean;

public String getText_Prakaran_Name() {
	return Text_Prakaran_Name;
}

public void setText_Prakaran_Name(String text_Prakaran_Name) {
	Text_Prakaran_Name = text_Prakaran_Name;
}

public String getText_P_No() {
	return Text_P_No;
}

public void setText_P_No(String text_P_No) {
	Text_P_No = text_P_No;
}

public String getText_P_Title() {
	return Text_P_Title;
}

public void setText_P_Title(String text_P_Title) {
	Text_P_Title = text_P_Title;
}

public String getText_P_desc() {
	return Text_P_desc;
}

public void setText_P_desc(String text_P_desc) {
	Text_P_desc = text_P_desc;
}

public boolean isText_Boolean() {
	return Text_Boolean;
}

public void setText_Boolean(boolean text_Boolean) {
	Text_Boolean = text_Boolean;
}



}
