package app.codes;

/**
 * Request and result codes that more than one code table hands out; ErrorCodes takes its
 * ERROR_CODE_E from here. 19 continues ErrorCodes' run of 23, 22, 21, 20.
 */
public interface SharedErrorCodes {
  Integer ERROR_CODE_E = 19;
}
