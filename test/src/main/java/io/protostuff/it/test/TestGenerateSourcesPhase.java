/*
 * A protostuff message type with no fields, paired with a nested Schema singleton that reads and
 * writes it. Instances come from the Builder, from the shared default instance, or empty from the
 * public constructor and Schema.newMessage. A private flag decides whether Schema.mergeFrom may
 * fill an instance: only publicly constructed instances start unlocked, and one merge locks them.
 * Writing emits nothing, reading skips every field as unknown, and any two instances are equal.
 */
package io.protostuff.it.test;

import io.protostuff.Input;
import io.protostuff.Message;
import io.protostuff.Output;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public final class TestGenerateSourcesPhase implements Message<TestGenerateSourcesPhase> {
  private static final TestGenerateSourcesPhase DEFAULT_INSTANCE;

  static {
    // Built through the Builder, so the shared default starts locked and Schema.mergeFrom rejects
    // it rather than letting callers mutate it.
    DEFAULT_INSTANCE = TestGenerateSourcesPhase.newBuilder().build();
  }

  /**
   * True once an instance has been built or merged into; Schema.mergeFrom checks it so each
   * instance is filled at most once.
   */
  private boolean __merge_lock;

  public TestGenerateSourcesPhase() {
    this.__merge_lock = false;
  }

  public static Builder newBuilder() {
    return new Builder();
  }

  /**
   * Instances made by the Builder start locked, so passing one to Schema.mergeFrom throws
   * IllegalStateException.
   */
  private TestGenerateSourcesPhase(final Builder builder) {
    this.__merge_lock = true;
  }

  public static TestGenerateSourcesPhase getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  public static io.protostuff.Schema<TestGenerateSourcesPhase> getSchema() {
    return Schema.INSTANCE;
  }

  public TestGenerateSourcesPhase clearAll() {
    return this;
  }

  public io.protostuff.Schema<TestGenerateSourcesPhase> cachedSchema() {
    return Schema.INSTANCE;
  }

  @Override
  public boolean equals(final Object obj) {
    if (this == obj) {
      return true;
    }

    if (null == obj) {
      return false;
    }

    if (getClass() != obj.getClass()) {
      return false;
    }

    // With no fields to compare, any two instances of this exact class are equal, and the constant
    // hash of 0 keeps hashCode consistent with that.
    return true;
  }

  @Override
  public int hashCode() {
    return 0;
  }

  @Override
  public String toString() {
    final List<String> terms = new ArrayList<>();
    return "TestGenerateSourcesPhase{" + String.join(", ", terms) + '}';
  }

  public static final class Builder {
    private Builder() {}

    public Builder mergeFrom(final TestGenerateSourcesPhase message) {
      return this;
    }

    public Builder clearAll() {
      return this;
    }

    @Override
    public boolean equals(final Object obj) {
      if (this == obj) {
        return true;
      }

      if (null == obj) {
        return false;
      }

      if (getClass() != obj.getClass()) {
        return false;
      }

      return true;
    }

    @Override
    public int hashCode() {
      return 0;
    }

    @Override
    public String toString() {
      final List<String> terms = new ArrayList<>();
      return "TestGenerateSourcesPhase{" + String.join(", ", terms) + '}';
    }

    public TestGenerateSourcesPhase build() {
      return new TestGenerateSourcesPhase(this);
    }
  }

  public static final class Schema implements io.protostuff.Schema<TestGenerateSourcesPhase> {
    private static final Schema INSTANCE = new Schema();
    private static final Map<String, Integer> __fieldMap = new HashMap<>();

    @Override
    public TestGenerateSourcesPhase newMessage() {
      return new TestGenerateSourcesPhase();
    }

    @Override
    public Class<TestGenerateSourcesPhase> typeClass() {
      return TestGenerateSourcesPhase.class;
    }

    @Override
    public String messageName() {
      return TestGenerateSourcesPhase.class.getSimpleName();
    }

    @Override
    public String messageFullName() {
      return TestGenerateSourcesPhase.class.getName();
    }

    @Deprecated
    @Override
    public boolean isInitialized(final TestGenerateSourcesPhase message) {
      return true;
    }

    @Override
    public void mergeFrom(final Input input, final TestGenerateSourcesPhase target)
        throws IOException {
      // Rejects the default instance, Builder-made instances and a second merge into the same
      // target; the flag is set before reading, so a failed read still leaves the target locked.
      if (target.__merge_lock) {
        throw new IllegalStateException("Cannot reuse message instance");
      }

      target.__merge_lock = true;
      // readFieldNumber returns 0 at the end of the message, which ends the loop.
      for (; ; ) {
        final int number = input.readFieldNumber(this);
        if (number == 0) {
          return;
        }

        switch (number) {
          default:
            {
              // Every number reaches the default case, so each field is handed back to the input
              // as unknown and reading continues.
              input.handleUnknownField(number, this);
              continue;
            }
        }
      }
    }

    @Override
    public void writeTo(final Output output, final TestGenerateSourcesPhase message)
        throws IOException {}

    @Override
    public String getFieldName(final int number) {
      switch (number) {
        default:
          return null;
      }
    }

    @Override
    public int getFieldNumber(final String name) {
      final Integer number = __fieldMap.get(name);
      // The map is never filled, so every name maps to 0, the same value that means no field.
      return number == null ? 0 : number;
    }
  }
}
