/*
 * Declares the string codes that name form fields for validation, extending the base FormFields
 * interface with agency, branch, patient, user, report and assessment codes. Codes are grouped by
 * entity, and the agency, branch and patient groups are also gathered into arrays and into lists
 * built from those arrays. As interface fields, every constant, array and list is implicitly
 * public static final, so each list is one shared instance whose contents any caller can still
 * change.
 */
package com.eldano.jhaven.formvalidation;

import java.util.ArrayList;
import java.util.Arrays;

public interface FormFields  extends org.ifmc.qms.form.validation.FormFields
{
	/**
	 * These values equal their constant names, but many codes below use a shorter or M-numbered
	 * value instead, so search by value rather than by name.
	 */
	public static String PROVIDER_PREFERENCES = "PROVIDER_PREFERENCES";
	public static String TIME_PERIOD = "TIME_PERIOD";
	
	public static String VALID_DT_RANGE = "VALID_DT_RANGE";
	public static String VALID_DT = "VALID_DT";
	/**
	 * TOPIC, ASSMNT_TYPE and ASSMNT_REASON all hold M0100, so a lookup by code cannot tell these
	 * three apart.
	 */
	public static String TOPIC = "M0100";
	public static String REPORTS_PHYSICIAN = "REPORTS_PHYSICIAN";
	public static String REPORTS_TOPIC = "REPORTS_TOPIC";
	public static String REPORTS_OTHER_PATIENT_ID = "REPORTS_OTHER_PATIENT_ID";
	public static String REPORTS_MEASURES = "REPORTS_MEASURES";
	public static String CASE_LISTING_REPORTS_FROM_DATE = "CASE_LISTING_REPORTS_FROM_DATE";
	public static String CASE_LISTING_REPORTS_TO_DATE = "CASE_LISTING_REPORTS_TO_DATE";	
	public static String MEASURE_FAILURE_REPORTS_FROM_DATE = "MEASURE_FAILURE_REPORTS_FROM_DATE";
	public static String MEASURE_FAILURE_REPORTS_TO_DATE = "MEASURE_FAILURE_REPORTS_TO_DATE";	
	public static String REPORTS_TIMEPERIOD = "REPORTS_TIMEPERIOD";
	public static String BIRTH_DATE = "BIRTH_DATE";
	public static String ADMISSION_DATE = "ADMISSION_DATE";
	public static String DISCH_DATE = "DISCH_DATE";
	public static String CURRENT_TOPIC = "CURRENT_TOPIC";
	public static String ABS_DATE = "ABS_DATE";
/** CODES FOR AGENCY COMPOSITE TEXT FIELD MUST BE UNIQUE **/
	public static String ACY_ID = "HHA_ACY_ID";
	public static String ACY_NAME = "ACY_NAME";
	public static String ACY_ADDR1 = "ACY_ADDR_1";
	public static String ACY_ADDR2 = "ACY_ADDR_2";
	public static String ACY_CITY = "ACY_CITY";
	public static String ACY_STATE = "ACY_ST";
	public static String ACY_ZIP = "ACY_ZIP";
	public static String ACY_NPI = "ACY_NATL_PRVDR_ID";
	public static String ACY_CCN = "M0010";
	public static String ACY_ST_PROV_NUM = "ST_PROV_NUM";
	public static String ACY_CONTACT = "ACY_CNTCT";
	public static String ACY_PHONE = "ACY_PHONE";
	public static String ACY_EXTEN = "ACY_EXTEN";
	public static String ACY_BRANCHES = "ASSOC_BRANCHES";
	public static String ACY_AGT_ID = "AGT_ID";
	public static String ACY_AGT_NAME = "AGT_NAME";
	public static String ACY_AGT_ADDR_1 = "AGT_ADDR_1";
	public static String ACY_AGT_ADDR_2 = "AGT_ADDR_2";
	public static String ACY_AGT_CITY = "AGT_CITY";
	public static String ACY_AGT_ST = "AGT_ST";
	public static String ACY_AGT_ZIP = "AGT_ZIP";
	public static String ACY_AGT_CONTACT_NAME = "AGT_CNTCT";
	public static String ACY_AGT_CONTACT_PHONE = "AGT_PHONE";
	public static String ACY_AGT_CONTACT_EXT = "AGT_EXTEN";
	
	/**
	 * Interface fields are initialized in textual order, so this array must stay below the
	 * constants it reads and above the list built from it.
	 */
	public static String[] agencyItems = {ACY_ID, ACY_NAME, ACY_ADDR1, ACY_ADDR2, ACY_CITY,
					  					ACY_STATE, ACY_ZIP, ACY_NPI, ACY_CCN, ACY_ST_PROV_NUM,
					  					ACY_CONTACT, ACY_PHONE, ACY_EXTEN,
					  					ACY_AGT_ID, ACY_AGT_NAME, ACY_AGT_ADDR_1, ACY_AGT_ADDR_2, ACY_AGT_CITY, 
					  					ACY_AGT_ST, ACY_AGT_ZIP, ACY_AGT_CONTACT_NAME, ACY_AGT_CONTACT_PHONE, ACY_AGT_CONTACT_EXT};
	
	/**
	 * The ArrayList copies the array's elements once at class initialization, so later edits to
	 * the list do not reach agencyItems, and edits to the array do not reach the list.
	 */
	public ArrayList<String> agencyFormFields = new ArrayList<String>(Arrays.asList(agencyItems));


/**  BRANCH FIELDS MUST BE UNIQUE **/	
	public static String BR_ACY_ID = "B_AGENCY";
	public static String BR_ID = "M0016";
	public static String BR_NAME = "B_NAME";
	public static String BR_ADDRESS1 = "B_ADDR_1";
	public static String BR_ADDRESS2 = "B_ADDR_2";
	public static String BR_CITY = "B_CITY";
	public static String BR_STATE = "M0014";
	public static String BR_ZIP = "B_ZIP";
	public static String BR_CONTACT_NAME = "B_CNTCT_NAME";
	public static String BR_CONTCT_PHONE = "B_CNTCT_PHNE";
	public static String BR_CONTCT_PHONE_EXT = "B_CNTCT_EXT";
	
	public static String[] branchItems = {BR_ACY_ID, BR_ID, BR_NAME, BR_ADDRESS1, BR_ADDRESS2, BR_CITY, BR_STATE, BR_ZIP, BR_CONTACT_NAME, BR_CONTCT_PHONE, BR_CONTCT_PHONE_EXT};
	public ArrayList<String> branchFormFields = new ArrayList<String>(Arrays.asList(branchItems));

	public static String PAT_ACY_ID = "P_AGENCY";
	public static String PAT_ID_M0020 = "M0020";	
	/**
	 * The patient name is split across four codes, M0040_F, M0040_M, M0040_L and M0040_S, each a
	 * separate field.
	 */
	public static String PAT_FIRSTNAME = "M0040_F";
	public static String PAT_MIDDLE_INIT = "M0040_M";
	public static String PAT_LAST_NAME = "M0040_L";
	public static String PAT_GNDR_CD = "M0069";
	public static String PAT_STATE = "M0050";
	public static String PAT_ZIP = "M0060";	
	public static String PAT_MEDICARE_NUMBER = "M0063";
	public static String PAT_MEDICARE_NA = "M0063_NA";	
	public static String PAT_MEDICAID_NUMBER = "M0065";
	public static String PAT_MEDICAID_NA = "M0065_NA";	
	public static String PAT_NPI = "M0018";	
	public static String PAT_NPI_UK = "M0018_UK";
	public static String PAT_STATE_ID = "STATE_PT_ID";	
	public static String PAT_M0150 = "M0150";		
	public static String PAT_M0150_OTHER = "M0150_O";
	public static String PAT_ETHNICITY = "M0140";
	public static String PAT_SSN = "M0064";
	public static String PAT_SSN_UK = "M0064_UK";
	public static String PAT_SUFFIX = "M0040_S";
	public static String PAT_BIRTH_DT = "M0066";
	
	/**
	 * The last two entries are literals with no named constant here, so any other use must repeat
	 * the literal string.
	 */
	public static String[] patientItems = {PAT_ACY_ID, PAT_ID_M0020, PAT_FIRSTNAME, PAT_MIDDLE_INIT, PAT_LAST_NAME, PAT_GNDR_CD,
		PAT_STATE, PAT_ZIP, PAT_MEDICARE_NUMBER, PAT_MEDICARE_NA, PAT_MEDICAID_NUMBER, PAT_MEDICAID_NA,
		PAT_NPI, PAT_NPI_UK, PAT_STATE_ID, PAT_M0150, PAT_M0150_OTHER, PAT_ETHNICITY, PAT_SSN, PAT_SSN_UK,
		PAT_SUFFIX, PAT_BIRTH_DT, "BIRTH_SUBMIT_CODE", "HIDE_PT"};
	
	
	
	/**
	 * Built the same way as agencyFormFields, so its order follows patientItems.
	 */
	public ArrayList<String> patientFormFields = new ArrayList<String>(Arrays.asList(patientItems));
		
	/**
	 * Unlike the agency, branch and patient groups, the user codes below have no array or list
	 * counterpart.
	 */
	public static String USER_ID = "USER_ID";
	public static String USER_1ST_NAME = "USER_1ST_NAME";
	public static String USER_MDL_NAME = "USER_MDL_NAME";
	public static String USER_LAST_NAME = "USER_LAST_NAME";
	public static String USER_PHNE_NUM = "USER_PHNE_NUM";
	public static String USER_PHNE_EXTNS_NUM = "USER_PHNE_EXTNS_NUM";
	public static String USER_EMAIL_ADR_TXT = "USER_EMAIL_ADR_TXT";
	public static String USER_ACTVTN_DT = "USER_ACTVTN_DT";
	public static String USER_TRMNTN_DT = "USER_TRMNTN_DT";
	public static String USER_PROVIDER = "USER_PROVIDER";
	public static String USER_BRANCH = "USER_BRANCH";	
	public static String USER_ADMIN = "USER_ADMIN";		
	public static String USER_ROLE_ID = "USER_ROLE_ID";	
	public static String STATE_CD = "STATE_CD";
	public static String ASSMNT_TYPE = "M0100";
	public static String ASSMNT_REASON = "M0100";
	public static String ASSMNT_CORRECTION_NUMBER = "ASSMNT_CORRECTION_NUMBER";
	/**
	 * AdmitDate and DischargeDate differ from the ADMISSION_DATE and DISCH_DATE values above, so
	 * each pair names a different field key.
	 */
	public static String ADMIT_DATE = "AdmitDate";
	public static String ABSTRACTION_DATE = "ABSTRACT_DATE";
	public static String ADMISSION_STATUS = "ADMISSION_STATUS";	
	public static String ABSTRACTOR = "ABSTRACTOR";
	public static String DISCHARGE_DATE = "DischargeDate";
}
