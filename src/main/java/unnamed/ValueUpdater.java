/*
 * Acts as one of fifteen single-argument callbacks chosen by kind, plus a default branch, all
 * working on one ImageUrlRef holder. Most kinds cast the argument to an expected type and store it
 * in target, some after keeping only its digits or converting it. Kinds 4, 10 and 13 instead read
 * a FetchStep from target and call it with the argument. A wrong argument type throws
 * ClassCastException at the cast. The result is Unit, except for kind 6, which returns the created
 * controller, and kind 10, which returns the callback's result as a float.
 */
package unnamed;

import android.content.Context;
import kotlin.Unit;

public final class ValueUpdater implements FetchStep {

    /**
     * Fixed at construction; values 0 to 14 have their own branch and any other value takes the
     * default branch.
     */
    public final int kind;

    /**
     * Written by most kinds; kinds 4, 10 and 13 expect it to hold a FetchStep.
     */
    public final ImageUrlRef target;

    public ValueUpdater(ImageUrlRef target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object invoke(Object value) {
        Unit unitObj = Unit.INSTANCE;
        switch (this.kind) {

            case 0:
            {
                String text = (String) value;
                // getClass throws NullPointerException on a null argument before anything is
                // stored; kinds 0, 2, 4, 5, 6, 7, 10, 11 and 12 check this way.
                text.getClass();
                this.target.setValue(text);
                return unitObj;
            }
            case 1:
            {
                // Kinds 1, 3, 9 and 14 store the Coordinates unchanged, with no null check.
                Coordinates newSize = (Coordinates) value;
                this.target.setValue(newSize);
                return unitObj;
            }
            case 2:
            {
                String input = (String) value;
                input.getClass();
                // Keeps only characters Character.isDigit accepts, non-ASCII Unicode digits
                // included: a1-2b3 becomes 123, and input without digits stores an empty string.
                // Kinds 11 and 12 do the same.
                StringBuilder sb = new StringBuilder();
                int length = input.length();

                for (int i = 0; i < length; i++) {
                    char c = input.charAt(i);
                    if (Character.isDigit(c)) {
                        sb.append(c);
                    }
                }

                this.target.setValue(sb.toString());
                return unitObj;
            }
            case 3:
            {
                Coordinates newSize2 = (Coordinates) value;
                this.target.setValue(newSize2);
                return unitObj;
            }
            case 4:
            {
                Float factor = (Float) value;
                factor.getClass();

                FetchStep fetcher = (FetchStep) this.target.getValue();
                // The callback's result is discarded; kind 13 does the same with an Offset.
                fetcher.invoke(factor);
                return unitObj;
            }

            case 5:
            {
                TaskItem taskItem = (TaskItem) value;
                taskItem.getClass();
                
                this.target.setValue(taskItem);
                return unitObj;
            }

            case 6:
            {
                Context ctx = (Context) value;
                ctx.getClass();

                // Selection is switched on before the controller is stored, and this branch
                // returns the controller itself.
                SelectableViewController controller = new SelectableViewController(ctx);
                controller.setSelectionOn(true);
                this.target.setValue(controller);
                return controller;
            }

            case 7:
            {
                String uri = (String) value;
                uri.getClass();
                this.target.setValue(uri);
                return unitObj;
            }

            case 8:
            {
                int intValue = ((Integer) value).intValue();
                // The int is widened to float and stored boxed, so 3 becomes 3.0f.
                this.target.setValue((float)intValue);
                return unitObj;
            }

            case 9:
            {
                Coordinates dimensions = (Coordinates) value;
                this.target.setValue(dimensions);
                return unitObj;
            }

            case 10:
            {
                Float scale = (Float) value;
                scale.getClass();
                FetchStep helper = (FetchStep) this.target.getValue();
                // Unlike kind 4, this returns the callback's result, cast to Number and unboxed to
                // float; a result that is not a Number throws ClassCastException.
                return ((Number) helper.invoke(scale)).floatValue();
            }

            case 11:
            {
                String data = (String) value;
                data.getClass();
                StringBuilder cleaned = new StringBuilder();
                
                int count = data.length();
                for (int i = 0; i < count; i++) {
                    char curr = data.charAt(i);
                    if (Character.isDigit(curr)) {
                        cleaned.append(curr);
                    }
                }
                
                this.target.setValue(cleaned.toString());
                return unitObj;
            }

            case 12:
            {
                String original = (String) value;
                original.getClass();
                StringBuilder filtered = new StringBuilder();
                
                int size = original.length();
                for (int i = 0; i < size; i++) {
                    char currChar = original.charAt(i);
                    if (Character.isDigit(currChar)) {
                        filtered.append(currChar);
                    }
                }
                
                this.target.setValue(filtered.toString());
                return unitObj;
            }

            case 13:
            {
                Offset timeRange = (Offset) value;
                FetchStep supplier = (FetchStep) this.target.getValue();
                supplier.invoke(timeRange);
                return unitObj;
            }

            case 14:
            {
                Coordinates size = (Coordinates) value;
                this.target.setValue(size);
                return unitObj;
            }

            default:
            {
                // Any kind outside 0–14 lands here: toRoot(0L) is read from the Coordinates and wrapped in a
                // new Offset.
                long durationMs = ((Coordinates) value).toRoot(0L);
                this.target.setValue(new Offset(durationMs));
                return unitObj;
            }
        }
    }
}
