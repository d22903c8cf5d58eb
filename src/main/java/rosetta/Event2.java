/*
 * Immutable PrioritizedValue that holds a nullable sequence number, a required payload and a
 * required priority. Equality is by value against any PrioritizedValue.
 */
package rosetta;

final class Event2<T> extends PrioritizedValue<T> {
    private final Integer code;
    private final T payload;
    private final Priority priority;

    Event2(Integer num, T t, Priority priority) {
        this.code = num;
        // Payload is checked before priority, so when both are null the message names the payload.
        if (t != null) {
            this.payload = t;
            if (priority != null) {
                this.priority = priority;
                return;
            }
            throw new NullPointerException("Null priority");
        }
        throw new NullPointerException("Null payload");
    }

    @Override // rosetta.PrioritizedValue
    public Integer getSequenceNumber() {
        return this.code;
    }

    @Override // rosetta.PrioritizedValue
    public T getValue() {
        return this.payload;
    }

    @Override // rosetta.PrioritizedValue
    public Priority getPriority() {
        return this.priority;
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (obj instanceof PrioritizedValue) {
            PrioritizedValue prioritizedValue = (PrioritizedValue) obj;
            Integer num2 = this.code;
            // The code may be null, so it is compared null-safely; payload and priority cannot be
            // null because the constructor rejects them.
            return (num2 == null ? prioritizedValue.getSequenceNumber() == null : num2.equals(prioritizedValue.getSequenceNumber())) && this.payload.equals(prioritizedValue.getValue()) && this.priority.equals(prioritizedValue.getPriority());
        }
        return false;
    }

    @Override
    public int hashCode() {
        Integer num = this.code;
        // Combines the fields in the same order as equals, multiplying by 1000003 between each,
        // and a null code contributes 0, so equal objects hash equally.
        return (((((num == null ? 0 : num.hashCode()) ^ 1000003) * 1000003) ^ this.payload.hashCode()) * 1000003) ^ this.priority.hashCode();
    }

    @Override
    public String toString() {
        return "Event{code=" + this.code + ", payload=" + this.payload + ", priority=" + this.priority + "}";
    }
}
