/*
 * Holds one topic record as plain fields, each read and written through a matching getter and
 * setter with no checks or conversion. Every scalar value, including counts, dates and yes/no
 * flags, is kept as a String, so callers parse it themselves. Courses belonging to the topic are
 * nested as an array of TopicNamesCoursesAssociation. toString joins all fields into one line for
 * logging.
 */
package com.raldeto.ufsacademy.features.model;

/**
 * Field names start with a capital letter and are used as they stand, so a mapper that matches
 * JSON keys by field name would expect keys spelled the same way, such as TopicId rather than
 * topicId.
 */
public class TopicNamesContent {
    private String CreatedBy;

    private String CreatedOn;

    private String Description;

    private String ImageUrl;

    /**
     * Kept as text, not a boolean, so a check must compare strings. For example,
     * "true".equals(getIsMarkedFavourite()) yields false when the field is null instead of
     * throwing.
     */
    private String IsMarkedFavourite;

    private String IsPublished;

    private String Locale;

    private String ModifiedBy;

    private String ModifiedOn;

    private String Name;

    /**
     * Count held as text. Integer.parseInt("3") gives 3, while a null or empty value makes
     * parseInt throw NumberFormatException, so callers guard before parsing.
     */
    private String ProgramCount;

    private String ShotclassCount;

    /**
     * Stays null until set, so a loop over getSubTopics() needs a null check first.
     */
    private String[] SubTopics;

    private String Tags;

    private String TenantId;

    /**
     * Dates here are plain strings; nothing in this class checks or converts their format.
     */
    private String TopicCompletionDate;

    /**
     * Nested course entries, one TopicNamesCoursesAssociation per element; the array is null until
     * a setter or mapper fills it.
     */
    private TopicNamesCoursesAssociation[] TopicCourseAssociations;

    private String TopicId;

    private String UserTopicStatus;

    private String ValidUpto;

    public String getCreatedBy ()
    {
        return CreatedBy;
    }

    public String getCreatedOn ()
    {
        return CreatedOn;
    }

    public String getDescription ()
    {
        return Description;
    }

    public String getImageUrl ()
    {
        return ImageUrl;
    }

    public String getIsMarkedFavourite ()
    {
        return IsMarkedFavourite;
    }

    public String getIsPublished ()
    {
        return IsPublished;
    }

    public String getLocale ()
    {
        return Locale;
    }

    public String getModifiedBy ()
    {
        return ModifiedBy;
    }

    public String getModifiedOn ()
    {
        return ModifiedOn;
    }

    public String getName ()
    {
        return Name;
    }

    public String getProgramCount ()
    {
        return ProgramCount;
    }

    public String getShotclassCount ()
    {
        return ShotclassCount;
    }

    /**
     * Returns the stored array itself, so a caller that changes its elements changes this record
     * as well.
     */
    public String[] getSubTopics ()
    {
        return SubTopics;
    }

    public String getTags ()
    {
        return Tags;
    }

    public String getTenantId ()
    {
        return TenantId;
    }

    public String getTopicCompletionDate ()
    {
        return TopicCompletionDate;
    }

    public TopicNamesCoursesAssociation[] getTopicCourseAssociations ()
    {
        return TopicCourseAssociations;
    }

    public String getTopicId ()
    {
        return TopicId;
    }

    public String getUserTopicStatus ()
    {
        return UserTopicStatus;
    }

    public String getValidUpto ()
    {
        return ValidUpto;
    }

    public void setCreatedBy (String CreatedBy)
    {
        this.CreatedBy = CreatedBy;
    }

    public void setCreatedOn (String CreatedOn)
    {
        this.CreatedOn = CreatedOn;
    }

    public void setDescription (String Description)
    {
        this.Description = Description;
    }

    public void setImageUrl (String ImageUrl)
    {
        this.ImageUrl = ImageUrl;
    }

    public void setIsMarkedFavourite (String IsMarkedFavourite)
    {
        this.IsMarkedFavourite = IsMarkedFavourite;
    }

    public void setIsPublished (String IsPublished)
    {
        this.IsPublished = IsPublished;
    }

    public void setLocale (String Locale)
    {
        this.Locale = Locale;
    }

    public void setModifiedBy (String ModifiedBy)
    {
        this.ModifiedBy = ModifiedBy;
    }

    public void setModifiedOn (String ModifiedOn)
    {
        this.ModifiedOn = ModifiedOn;
    }

    public void setName (String Name)
    {
        this.Name = Name;
    }

    public void setProgramCount (String ProgramCount)
    {
        this.ProgramCount = ProgramCount;
    }

    public void setShotclassCount (String ShotclassCount)
    {
        this.ShotclassCount = ShotclassCount;
    }

    /**
     * Keeps the caller's array reference rather than a copy, so later edits to that array are seen
     * through getSubTopics.
     */
    public void setSubTopics (String[] SubTopics)
    {
        this.SubTopics = SubTopics;
    }

    public void setTags (String Tags)
    {
        this.Tags = Tags;
    }

    public void setTenantId (String TenantId)
    {
        this.TenantId = TenantId;
    }

    public void setTopicCompletionDate (String TopicCompletionDate)
    {
        this.TopicCompletionDate = TopicCompletionDate;
    }

    public void setTopicCourseAssociations (TopicNamesCoursesAssociation[] TopicCourseAssociations)
    {
        this.TopicCourseAssociations = TopicCourseAssociations;
    }

    public void setTopicId (String TopicId)
    {
        this.TopicId = TopicId;
    }

    public void setUserTopicStatus (String UserTopicStatus)
    {
        this.UserTopicStatus = UserTopicStatus;
    }

    public void setValidUpto (String ValidUpto)
    {
        this.ValidUpto = ValidUpto;
    }

    @Override
    public String toString()
    {
        // The label reads ClassPojo, as it does in TopicNamesCoursesAssociation, so log lines are
        // told apart by their field lists. Fields appear in this fixed order rather than
        // declaration order, and unset fields print as null.
        return "ClassPojo [TopicId = "+TopicId+", ProgramCount = "+ProgramCount+", UserTopicStatus = "+UserTopicStatus+", Description = "+Description+", ValidUpto = "+ValidUpto+", SubTopics = "+SubTopics+", ModifiedBy = "+ModifiedBy+", TopicCourseAssociations = "+TopicCourseAssociations+", IsPublished = "+IsPublished+", ImageUrl = "+ImageUrl+", Locale = "+Locale+", ModifiedOn = "+ModifiedOn+", IsMarkedFavourite = "+IsMarkedFavourite+", Name = "+Name+", Tags = "+Tags+", TenantId = "+TenantId+", CreatedOn = "+CreatedOn+", CreatedBy = "+CreatedBy+", ShotclassCount = "+ShotclassCount+", TopicCompletionDate = "+TopicCompletionDate+"]";
    }
}
