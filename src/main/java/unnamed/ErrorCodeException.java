package unnamed;

import java.io.IOException;

/**
 * An IOException that carries a numeric error code. The code is set by every constructor and
 * cannot be changed afterwards.
 */
public class ErrorCodeException extends IOException {
  /** The error code. */
  public final int errorCode;

  public ErrorCodeException(int errorCode) {
    this.errorCode = errorCode;
  }

  /**
   * Exception constructor.
   * @param e Cause
   * @param errorCode Error code
   */
  public ErrorCodeException(Exception e, int errorCode) {
    super(e);
    this.errorCode = errorCode;
  }

  public ErrorCodeException(String errorText, Exception e, int errorCode) {
    super(errorText, e);
    this.errorCode = errorCode;
  }
}
