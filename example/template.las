~Version Information
 VERS.                  2.0 : CWLS LOG ASCII STANDARD - VERSION 2.0
 WRAP.                   NO : One line per depth step
~Well Information
 WELL.            WELL_NAME : Well
 COMP.         COMPANY_NAME : Company
 FLD .           FIELD_NAME : Field
~Curve Information
 DEPT.M                     : Depth
 GR  .GAPI                  : Gamma ray
~A  DEPT     GR
