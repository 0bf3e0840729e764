/*
 * Describes one course linked to a topic, the element type of the TopicCourseAssociations array in
 * TopicNamesContent. All eight values are Strings stored and returned unchanged by paired getters
 * and setters, and toString renders them on one line.
 */
package com.raldeto.ufsacademy.features.model;

public class TopicNamesCoursesAssociation
{
    private String CourseDescription;

    private String CourseDuration;

    private String CourseImageUrl;

    private String CourseKeyLearning;

    private String Name;

    /**
     * Count kept as text, so callers parse it before doing arithmetic. It stays null when never
     * set, and parseInt on null throws NumberFormatException.
     */
    private String ProgramShotclassCount;

    /**
     * Type and Value are free text; nothing in this class ties a given Value to a particular Type.
     */
    private String Type;

    private String Value;

    public String getCourseDescription ()
    {
        return CourseDescription;
    }

    public String getCourseDuration ()
    {
        return CourseDuration;
    }

    public String getCourseImageUrl ()
    {
        return CourseImageUrl;
    }

    public String getCourseKeyLearning ()
    {
        return CourseKeyLearning;
    }

    public String getName ()
    {
        return Name;
    }

    public String getProgramShotclassCount ()
    {
        return ProgramShotclassCount;
    }

    public String getType ()
    {
        return Type;
    }

    public String getValue ()
    {
        return Value;
    }

    public void setCourseDescription (String CourseDescription)
    {
        this.CourseDescription = CourseDescription;
    }

    public void setCourseDuration (String CourseDuration)
    {
        this.CourseDuration = CourseDuration;
    }

    public void setCourseImageUrl (String CourseImageUrl)
    {
        this.CourseImageUrl = CourseImageUrl;
    }

    public void setCourseKeyLearning (String CourseKeyLearning)
    {
        this.CourseKeyLearning = CourseKeyLearning;
    }

    public void setName (String Name)
    {
        this.Name = Name;
    }

    public void setProgramShotclassCount (String ProgramShotclassCount)
    {
        this.ProgramShotclassCount = ProgramShotclassCount;
    }

    public void setType (String Type)
    {
        this.Type = Type;
    }

    public void setValue (String Value)
    {
        this.Value = Value;
    }

    @Override
    public String toString()
    {
        // Uses the same ClassPojo label as the topic record, starting with Name, so grep by field
        // names rather than by label.
        return "ClassPojo [Name = "+Name+", CourseDuration = "+CourseDuration+", Value = "+Value+", Type = "+Type+", CourseKeyLearning = "+CourseKeyLearning+", CourseImageUrl = "+CourseImageUrl+", CourseDescription = "+CourseDescription+", ProgramShotclassCount = "+ProgramShotclassCount+"]";
    }
}
