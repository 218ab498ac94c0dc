package app.perf;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;
import java.util.concurrent.TimeUnit;

import app.perfutil.Clock;
import app.perfutil.Timer;

import app.perfproto.PerfSessionMessage;
import app.perfproto.SessionVerbosity;

/**
 * This holds Session ID information for the end user's app instance.
 */
public class PerfSession implements Parcelable {

  private final String sessionId;
  private final Timer sessionInfo;
  private boolean gaugesEnabled = false;

  public static final Creator<PerfSession> CREATOR =
          new Creator<PerfSession>() {

            public PerfSession createFromParcel(Parcel in) {
              return new PerfSession(in);
            }

            public PerfSession[] newArray(int size) {
              return new PerfSession[size];
            }
          };

  /**
   * Creates a PerfSession whose gauges are enabled when the session is sampled.
   *
   * @param sessionId Session ID string to write into the client log.
   * @return PerfSession object
   */
  public static PerfSession create(String sessionId) {
    // Remove hyphens from the session id.
    sessionId = sessionId.replace("-", "");
    // The gauge flag is drawn once here at creation. Hyphens are stripped first, so "ab-cd-ef" is
    // stored as "abcdef".
    PerfSession perfSession = new PerfSession(sessionId, new Clock());
    perfSession.setGaugesEnabled(isSampled());
    return perfSession;
  }

  public Timer getSessionInfo() {
    return sessionInfo;
  }

  public boolean isGaugesEnabled() {
    return gaugesEnabled;
  }

  /**
   * This returns the same flag as isGaugesEnabled().
   */
  public boolean isGaugesAndSystemEnabled() {
    return gaugesEnabled;
  }

  public String getSessionId() {
    return sessionId;
  }

  /**
   * Creates a proto object from the PerfSession object.
   *
   * @return A {@link PerfSessionMessage} object representation.
   */
  public PerfSessionMessage toProto() {

    PerfSessionMessage.Builder sessionBuilder = PerfSessionMessage.newBuilder().setSessionId(sessionId);

    // Verbosity is attached only when gauges are enabled; otherwise the message carries just the
    // ID.
    if (gaugesEnabled) sessionBuilder.addSessionVerbosity(SessionVerbosity.GAUGES_AND_SYSTEM_EVENTS);

    return sessionBuilder.build();
  }

  /**
   * Converts a list of {@link PerfSession} to an array of {@link PerfSessionMessage}. The first
   * later session with gauges enabled is swapped to the front.
   *
   * @param perfSessions The list of PerfSession to be converted.
   * @return an array of {@link PerfSessionMessage}, or {@code null} if the list is empty.
   */
  public static PerfSessionMessage[] toProtos(List<PerfSession> perfSessions) {
    // An empty list yields null, not an empty array, so callers must check for null.
    if (perfSessions.isEmpty()) {
      return null;
    }

    PerfSessionMessage[] perfSessionProtos = new PerfSessionMessage[perfSessions.size()];
    PerfSessionMessage firstPerfSession = perfSessions.get(0).toProto();
    boolean gaugesFound = false;
    // Only later sessions are checked. For example, [A, B(gauges), C(gauges)] becomes [B, A, C]: B
    // swaps with A, and C stays in place.
    for (int i = 1; i < perfSessions.size(); i++) {
      PerfSessionMessage proto = perfSessions.get(i).toProto();
      if (!gaugesFound && perfSessions.get(i).isGaugesAndSystemEnabled()) {
        perfSessionProtos[0] = proto;
        perfSessionProtos[i] = firstPerfSession;
        gaugesFound = true;
      } else {
        perfSessionProtos[i] = proto;
      }
    }
    // With no swap, slot 0 is still empty and receives the first session unchanged.
    if (!gaugesFound) {
      perfSessionProtos[0] = firstPerfSession;
    }
    return perfSessionProtos;
  }

  /**
   * Checks whether the session has been alive longer than the max session age limit.
   *
   * @return A boolean.
   */
  public boolean isMaxAgeExceeded() {
    // Microseconds are truncated to whole minutes before the strict comparison, so 59,999,999 µs
    // counts as 0 minutes.
    return TimeUnit.MICROSECONDS.toMinutes(sessionInfo.getDurationMicros())
            > com.google.firebase.perf.config.a_2.g().A();
  }

  /* This method will return if the sessions are sampled or not. If returned true, sessions will be
   * sampled and PerfSession will contain proper information to log.
   */
  public static boolean isSampled() {
    com.google.firebase.perf.config.a_2 configResolver = com.google.firebase.perf.config.a_2.g();
    if (configResolver.K()) {
      // Because the value lies in [0, 1), a ratio of 0 never samples and a ratio of 1 or more
      // always samples.
      double randomNumber = Math.random(); // [0, 1)
      double samplingRatio = configResolver.D();
      return randomNumber < samplingRatio;
    }
    return false;
  }

  public PerfSession(String sessionId, Clock clock) {
    this.sessionId = sessionId;
    this.sessionInfo = clock.getTime();
  }

  /**
   * Fields are read in the order writeToParcel writes them: ID, gauge byte, then timer. Both
   * methods must change together.
   */
  private PerfSession(Parcel in) {
    sessionId = in.readString();
    gaugesEnabled = in.readByte() != 0;
    sessionInfo = in.readParcelable(Timer.class.getClassLoader());
  }

  @Override
  public int describeContents() {
    // No file descriptors are parcelled.
    return 0;
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    dest.writeString(sessionId);
    dest.writeByte((byte) (gaugesEnabled ? 1 : 0));
    dest.writeParcelable(sessionInfo, 0);
  }

  public void setGaugesEnabled(boolean gaugesEnabled) {
    this.gaugesEnabled = gaugesEnabled;
  }
}
