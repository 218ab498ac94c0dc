package app.constants;

import app.codes.SharedErrorCodes;

public interface ErrorCodes {
  Integer ERROR_CODE_A = 23;
  Integer ERROR_CODE_B = 22;
  Integer ERROR_CODE_C = 21;
  Integer ERROR_CODE_D = 20;
  /**
   * This is not a literal: its value is taken from SharedErrorCodes when the interface is
   * initialized.
   */
  Integer ERROR_CODE_E = SharedErrorCodes.ERROR_CODE_E;
  Integer ERROR_CODE_F = 24;
  @Deprecated
  Integer ERROR_CODE_G = 25;
  Integer ERROR_CODE_H = 26;
  Integer ERROR_CODE_I = 1002;
  Integer ERROR_CODE_J = 1003;
  Integer ERROR_CODE_K = 1004;
  Integer ERROR_CODE_L = 1005;
}
