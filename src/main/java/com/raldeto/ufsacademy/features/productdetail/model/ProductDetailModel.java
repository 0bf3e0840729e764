/*
 * Holds one product's detail record as plain values and lets Android move it between components by
 * flattening it into a Parcel and rebuilding it. writeToParcel writes all 100 fields in one fixed
 * sequence. The Parcel constructor, reached through CREATOR, reads them back in that same
 * sequence, so the two lists together form the wire format and must always change together.
 * Between those two points the object is a mutable holder with unchecked getters and setters.
 * toString renders every field as a single line of text.
 */
package com.raldeto.ufsacademy.features.productdetail.model;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Every value is kept as a String or a String array, including those named as prices, points,
 * scores, dates and yes/no flags. Any numeric, date or boolean meaning is therefore left to
 * callers to parse, and the class itself never interprets, converts or validates a value.
 */
public class ProductDetailModel implements Parcelable {
    /**
     * For parceling, only the order of statements in writeToParcel and the Parcel constructor
     * matters, not the order of declarations. Here the declarations, the writes, the reads and
     * toString all follow the same sequence, which makes a side-by-side check easy when a field is
     * added.
     */
    private String mainAppVisualImageName;
    private String mainAppVisualImageUrl;
    /**
     * Numbered siblings such as disclaimer1 to disclaimer3, claim1 to claim4 and the image1 to
     * image3 pairs are separate fields rather than arrays, so each has its own getter, setter and
     * position in the parcel sequence.
     */
    private String disclaimer1;
    private String disclaimer2;
    private String disclaimer3;
    private String claimTitle;
    private String rtbImageAfterUrl;
    private String image1Text;
    private String packshotUrl;
    private String containerCode;
    private String productType;
    private String ingredients;
    private String categoryName;
    private String rtbClaim;
    private String image3Text;
    /**
     * cuEanCode and duEanCode are unrelated slots as far as this class is concerned; the cu and du
     * prefixes recur on prices, points, availability and hints, and each of these is stored and
     * parceled independently.
     */
    private String cuEanCode;
    private String preparation;
    private String dietetics;
    /**
     * This flag-like field is text, so any value, including null, passes through unchanged;
     * deciding what counts as true is up to the reader.
     */
    private String showGdaOnWebsite;
    private String number;
    private String available;
    private String noteAddAllergen;
    private String youtubeUrl;
    private String shelfLife;
    private String allergens;
    private String subBrandName;
    private String rtbClaim2;
    private String language;
    private String rtbClaim1;
    private String loyaltyReward;
    private String subCategoryName;
    /**
     * This is one of four String[] fields. They go through writeStringArray and createStringArray
     * instead of writeString and readString, and mixing the two calls for one slot would misread
     * the parcel from that point onward.
     */
    private String[] nutrientValues;
    /**
     * The amount is held as text, so "1250" stays the string "1250" until a caller parses it, and
     * Integer.parseInt on a null or non-numeric value throws.
     */
    private String duPriceInCents;
    private String nutrientRules;
    private String slugifiedBrandName;
    /**
     * The slugified names are stored as given; nothing here derives them from brandName or the
     * category names, so they can disagree if only one side is set.
     */
    private String slugifiedSubCategoryName;
    private String rtbImageNameAfter;
    private String claim4;
    private String rtbImageUrl;
    private String subCategoryCode;
    private String itemType;
    private String subBrandCode;
    private String image1Id;
    private String noteNutrients;
    private String claim1;
    private String claim2;
    private String claim3;
    private String image3Id;
    /**
     * Nothing in this class ties nutrientTypes, nutrientValues and nutrientPortionValues to the
     * same length. Each is parceled and returned on its own, so a caller that reads them by a
     * shared index has to check each length itself.
     */
    private String[] nutrientTypes;
    private String truthVisualImageName;
    /**
     * Because this score is held as text, comparing two scores without parsing them is
     * lexicographic, and "10" sorts before "9".
     */
    private String orderScore;
    private String showDuInfoHint;
    private String packagingCode;
    private String duEanCode;
    private String brandName;
    private String dataSourceId;
    private String portionSize;
    private String duAvailable;
    private String description;
    private String cuLoyaltyPoints;
    private String slugifiedCategoryName;
    private String duOnlyProduct;
    private String portionUnit;
    private String categoryCode;
    private String defaultPackagingType;
    private String code;
    private String properties;
    private String nameSlug;
    private String url;
    private String country;
    private String howThisProductWillHelpYou;
    /**
     * This array is distinct from the single productCode field; both are stored and parceled
     * separately, and nothing here keeps one in step with the other.
     */
    private String[] productCodes;
    private String truthCopy;
    private String madeIn;
    private String containerName;
    private String isUnileverProduct;
    private String productiveness;
    private String image2Text;
    private String truthVisualImageUrl;
    private String productNumber;
    private String cuPriceInCents;
    private String packagingName;
    private String brandCode;
    private String name;
    private String rtbImageName;
    private String additives;
    private String availabilityHint;
    private String productCode;
    private String duLoyaltyPoints;
    private String solutionCopy;
    private String topProduct;
    private String image2Id;
    private String[] nutrientPortionValues;
    private String cuAvailable;
    private String packshotResizedUrl;
    /**
     * The date stays a plain string with no parsing into a date type, so its format is whatever
     * the setter or parcel supplied.
     */
    private String lastModifiedDate;
    private String benefits;
    private String tips;
    private String showCuInfoHint;
    private String storage;

    /**
     * Rebuilds an object by reading the fields in exactly the order writeToParcel wrote them,
     * because a Parcel carries only a sequence of values and no field names. If a new field were
     * read right after disclaimer1 but written somewhere else, disclaimer2 would receive the new
     * field's value, and every later read would shift by one slot. A string written as null comes
     * back as null from readString. This is the only constructor declared, so Java supplies no
     * no-argument one.
     */
    protected ProductDetailModel(Parcel in) {
        mainAppVisualImageName = in.readString();
        mainAppVisualImageUrl = in.readString();
        disclaimer1 = in.readString();
        disclaimer2 = in.readString();
        disclaimer3 = in.readString();
        claimTitle = in.readString();
        rtbImageAfterUrl = in.readString();
        image1Text = in.readString();
        packshotUrl = in.readString();
        containerCode = in.readString();
        productType = in.readString();
        ingredients = in.readString();
        categoryName = in.readString();
        rtbClaim = in.readString();
        image3Text = in.readString();
        cuEanCode = in.readString();
        preparation = in.readString();
        dietetics = in.readString();
        showGdaOnWebsite = in.readString();
        number = in.readString();
        available = in.readString();
        noteAddAllergen = in.readString();
        youtubeUrl = in.readString();
        shelfLife = in.readString();
        allergens = in.readString();
        subBrandName = in.readString();
        rtbClaim2 = in.readString();
        language = in.readString();
        rtbClaim1 = in.readString();
        loyaltyReward = in.readString();
        subCategoryName = in.readString();
        // createStringArray reads the length that writeStringArray recorded and then that many
        // strings; an array written as null comes back as null rather than as an empty array.
        nutrientValues = in.createStringArray();
        duPriceInCents = in.readString();
        nutrientRules = in.readString();
        slugifiedBrandName = in.readString();
        slugifiedSubCategoryName = in.readString();
        rtbImageNameAfter = in.readString();
        claim4 = in.readString();
        rtbImageUrl = in.readString();
        subCategoryCode = in.readString();
        itemType = in.readString();
        subBrandCode = in.readString();
        image1Id = in.readString();
        noteNutrients = in.readString();
        claim1 = in.readString();
        claim2 = in.readString();
        claim3 = in.readString();
        image3Id = in.readString();
        // This is the second array slot. It must stay at the same position as
        // writeStringArray(nutrientTypes) in writeToParcel.
        nutrientTypes = in.createStringArray();
        truthVisualImageName = in.readString();
        orderScore = in.readString();
        showDuInfoHint = in.readString();
        packagingCode = in.readString();
        duEanCode = in.readString();
        brandName = in.readString();
        dataSourceId = in.readString();
        portionSize = in.readString();
        duAvailable = in.readString();
        description = in.readString();
        cuLoyaltyPoints = in.readString();
        slugifiedCategoryName = in.readString();
        duOnlyProduct = in.readString();
        portionUnit = in.readString();
        categoryCode = in.readString();
        defaultPackagingType = in.readString();
        code = in.readString();
        properties = in.readString();
        nameSlug = in.readString();
        url = in.readString();
        country = in.readString();
        howThisProductWillHelpYou = in.readString();
        // This is the third array slot. It pairs with writeStringArray(productCodes) at the
        // matching position in writeToParcel.
        productCodes = in.createStringArray();
        truthCopy = in.readString();
        madeIn = in.readString();
        containerName = in.readString();
        isUnileverProduct = in.readString();
        productiveness = in.readString();
        image2Text = in.readString();
        truthVisualImageUrl = in.readString();
        productNumber = in.readString();
        cuPriceInCents = in.readString();
        packagingName = in.readString();
        brandCode = in.readString();
        name = in.readString();
        rtbImageName = in.readString();
        additives = in.readString();
        availabilityHint = in.readString();
        productCode = in.readString();
        duLoyaltyPoints = in.readString();
        solutionCopy = in.readString();
        topProduct = in.readString();
        image2Id = in.readString();
        // This is the fourth and last array slot. It pairs with
        // writeStringArray(nutrientPortionValues) in writeToParcel.
        nutrientPortionValues = in.createStringArray();
        cuAvailable = in.readString();
        packshotResizedUrl = in.readString();
        lastModifiedDate = in.readString();
        benefits = in.readString();
        tips = in.readString();
        showCuInfoHint = in.readString();
        storage = in.readString();
    }

    /**
     * Android looks this factory up by the field name CREATOR when it unparcels the type, so the
     * name and its public static final modifiers have to stay as they are. createFromParcel only
     * hands the parcel to the protected constructor.
     */
    public static final Creator<ProductDetailModel> CREATOR = new Creator<ProductDetailModel>() {
        @Override
        public ProductDetailModel createFromParcel(Parcel in) {
            return new ProductDetailModel(in);
        }

        @Override
        public ProductDetailModel[] newArray(int size) {
            // Allocates an array of the requested size with every slot null; no element is created
            // here.
            return new ProductDetailModel[size];
        }
    };

    /**
     * From here on, each getter returns its field directly and each setter stores its argument
     * directly, with no validation, trimming or null check. A setter given null clears the value,
     * and the next writeToParcel writes that null.
     */
    public String getAdditives() {
        return additives;
    }

    public void setAdditives(String additives) {
        this.additives = additives;
    }

    public String getAllergens() {
        return allergens;
    }

    public void setAllergens(String allergens) {
        this.allergens = allergens;
    }

    public String getAvailabilityHint() {
        return availabilityHint;
    }

    public void setAvailabilityHint(String availabilityHint) {
        this.availabilityHint = availabilityHint;
    }

    /**
     * Availability is a string, not a boolean, so whatever text was stored comes back unchanged
     * and callers decide what counts as available.
     */
    public String getAvailable() {
        return available;
    }

    public void setAvailable(String available) {
        this.available = available;
    }

    public String getBenefits() {
        return benefits;
    }

    public void setBenefits(String benefits) {
        this.benefits = benefits;
    }

    public String getBrandCode() {
        return brandCode;
    }

    public void setBrandCode(String brandCode) {
        this.brandCode = brandCode;
    }

    public String getBrandName() {
        return brandName;
    }

    public void setBrandName(String brandName) {
        this.brandName = brandName;
    }

    public String getCategoryCode() {
        return categoryCode;
    }

    public void setCategoryCode(String categoryCode) {
        this.categoryCode = categoryCode;
    }

    public String getCategoryName() {
        return categoryName;
    }

    public void setCategoryName(String categoryName) {
        this.categoryName = categoryName;
    }

    public String getClaim1() {
        return claim1;
    }

    public void setClaim1(String claim1) {
        this.claim1 = claim1;
    }

    public String getClaim2() {
        return claim2;
    }

    public void setClaim2(String claim2) {
        this.claim2 = claim2;
    }

    public String getClaim3() {
        return claim3;
    }

    public void setClaim3(String claim3) {
        this.claim3 = claim3;
    }

    public String getClaim4() {
        return claim4;
    }

    public void setClaim4(String claim4) {
        this.claim4 = claim4;
    }

    public String getClaimTitle() {
        return claimTitle;
    }

    public void setClaimTitle(String claimTitle) {
        this.claimTitle = claimTitle;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getContainerCode() {
        return containerCode;
    }

    public void setContainerCode(String containerCode) {
        this.containerCode = containerCode;
    }

    public String getContainerName() {
        return containerName;
    }

    public void setContainerName(String containerName) {
        this.containerName = containerName;
    }

    public String getCountry() {
        return country;
    }

    public void setCountry(String country) {
        this.country = country;
    }

    public String getCuAvailable() {
        return cuAvailable;
    }

    public void setCuAvailable(String cuAvailable) {
        this.cuAvailable = cuAvailable;
    }

    public String getCuEanCode() {
        return cuEanCode;
    }

    public void setCuEanCode(String cuEanCode) {
        this.cuEanCode = cuEanCode;
    }

    public String getCuLoyaltyPoints() {
        return cuLoyaltyPoints;
    }

    public void setCuLoyaltyPoints(String cuLoyaltyPoints) {
        this.cuLoyaltyPoints = cuLoyaltyPoints;
    }

    /**
     * Returns the stored text unchanged; no conversion to a number or currency amount happens in
     * this class.
     */
    public String getCuPriceInCents() {
        return cuPriceInCents;
    }

    public void setCuPriceInCents(String cuPriceInCents) {
        this.cuPriceInCents = cuPriceInCents;
    }

    public String getDataSourceId() {
        return dataSourceId;
    }

    public void setDataSourceId(String dataSourceId) {
        this.dataSourceId = dataSourceId;
    }

    public String getDefaultPackagingType() {
        return defaultPackagingType;
    }

    public void setDefaultPackagingType(String defaultPackagingType) {
        this.defaultPackagingType = defaultPackagingType;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getDietetics() {
        return dietetics;
    }

    public void setDietetics(String dietetics) {
        this.dietetics = dietetics;
    }

    public String getDisclaimer1() {
        return disclaimer1;
    }

    public void setDisclaimer1(String disclaimer1) {
        this.disclaimer1 = disclaimer1;
    }

    public String getDisclaimer2() {
        return disclaimer2;
    }

    public void setDisclaimer2(String disclaimer2) {
        this.disclaimer2 = disclaimer2;
    }

    public String getDisclaimer3() {
        return disclaimer3;
    }

    public void setDisclaimer3(String disclaimer3) {
        this.disclaimer3 = disclaimer3;
    }

    public String getDuAvailable() {
        return duAvailable;
    }

    public void setDuAvailable(String duAvailable) {
        this.duAvailable = duAvailable;
    }

    public String getDuEanCode() {
        return duEanCode;
    }

    public void setDuEanCode(String duEanCode) {
        this.duEanCode = duEanCode;
    }

    public String getDuLoyaltyPoints() {
        return duLoyaltyPoints;
    }

    public void setDuLoyaltyPoints(String duLoyaltyPoints) {
        this.duLoyaltyPoints = duLoyaltyPoints;
    }

    public String getDuOnlyProduct() {
        return duOnlyProduct;
    }

    public void setDuOnlyProduct(String duOnlyProduct) {
        this.duOnlyProduct = duOnlyProduct;
    }

    public String getDuPriceInCents() {
        return duPriceInCents;
    }

    public void setDuPriceInCents(String duPriceInCents) {
        this.duPriceInCents = duPriceInCents;
    }

    public String getHowThisProductWillHelpYou() {
        return howThisProductWillHelpYou;
    }

    public void setHowThisProductWillHelpYou(String howThisProductWillHelpYou) {
        this.howThisProductWillHelpYou = howThisProductWillHelpYou;
    }

    public String getImage1Id() {
        return image1Id;
    }

    public void setImage1Id(String image1Id) {
        this.image1Id = image1Id;
    }

    public String getImage1Text() {
        return image1Text;
    }

    public void setImage1Text(String image1Text) {
        this.image1Text = image1Text;
    }

    public String getImage2Id() {
        return image2Id;
    }

    public void setImage2Id(String image2Id) {
        this.image2Id = image2Id;
    }

    public String getImage2Text() {
        return image2Text;
    }

    public void setImage2Text(String image2Text) {
        this.image2Text = image2Text;
    }

    public String getImage3Id() {
        return image3Id;
    }

    public void setImage3Id(String image3Id) {
        this.image3Id = image3Id;
    }

    public String getImage3Text() {
        return image3Text;
    }

    public void setImage3Text(String image3Text) {
        this.image3Text = image3Text;
    }

    public String getIngredients() {
        return ingredients;
    }

    public void setIngredients(String ingredients) {
        this.ingredients = ingredients;
    }

    public String getIsUnileverProduct() {
        return isUnileverProduct;
    }

    public void setIsUnileverProduct(String isUnileverProduct) {
        this.isUnileverProduct = isUnileverProduct;
    }

    public String getItemType() {
        return itemType;
    }

    public void setItemType(String itemType) {
        this.itemType = itemType;
    }

    public String getLanguage() {
        return language;
    }

    public void setLanguage(String language) {
        this.language = language;
    }

    public String getLastModifiedDate() {
        return lastModifiedDate;
    }

    public void setLastModifiedDate(String lastModifiedDate) {
        this.lastModifiedDate = lastModifiedDate;
    }

    public String getLoyaltyReward() {
        return loyaltyReward;
    }

    public void setLoyaltyReward(String loyaltyReward) {
        this.loyaltyReward = loyaltyReward;
    }

    public String getMadeIn() {
        return madeIn;
    }

    public void setMadeIn(String madeIn) {
        this.madeIn = madeIn;
    }

    public String getMainAppVisualImageName() {
        return mainAppVisualImageName;
    }

    /**
     * Setting one image field does not touch the related name or URL fields; each is stored
     * independently.
     */
    public void setMainAppVisualImageName(String mainAppVisualImageName) {
        this.mainAppVisualImageName = mainAppVisualImageName;
    }

    public String getMainAppVisualImageUrl() {
        return mainAppVisualImageUrl;
    }

    public void setMainAppVisualImageUrl(String mainAppVisualImageUrl) {
        this.mainAppVisualImageUrl = mainAppVisualImageUrl;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getNameSlug() {
        return nameSlug;
    }

    /**
     * setName and setNameSlug do not update each other, so changing the name leaves the old slug
     * in place until it is set separately.
     */
    public void setNameSlug(String nameSlug) {
        this.nameSlug = nameSlug;
    }

    public String getNoteAddAllergen() {
        return noteAddAllergen;
    }

    public void setNoteAddAllergen(String noteAddAllergen) {
        this.noteAddAllergen = noteAddAllergen;
    }

    public String getNoteNutrients() {
        return noteNutrients;
    }

    public void setNoteNutrients(String noteNutrients) {
        this.noteNutrients = noteNutrients;
    }

    public String getNumber() {
        return number;
    }

    public void setNumber(String number) {
        this.number = number;
    }

    /**
     * Returns the held array itself rather than a copy, so writing into the returned array changes
     * this object's data and what a later writeToParcel sends.
     */
    public String[] getNutrientPortionValues() {
        return nutrientPortionValues;
    }

    /**
     * Stores the caller's array reference as it is, so later changes the caller makes to that
     * array also show up in this object.
     */
    public void setNutrientPortionValues(String[] nutrientPortionValues) {
        this.nutrientPortionValues = nutrientPortionValues;
    }

    public String getNutrientRules() {
        return nutrientRules;
    }

    public void setNutrientRules(String nutrientRules) {
        this.nutrientRules = nutrientRules;
    }

    /**
     * Returns the same array instance the object holds, and null if none was set or none was
     * parceled.
     */
    public String[] getNutrientTypes() {
        return nutrientTypes;
    }

    public void setNutrientTypes(String[] nutrientTypes) {
        this.nutrientTypes = nutrientTypes;
    }

    /**
     * Returns the stored array reference directly, so edits through it are shared with this
     * object.
     */
    public String[] getNutrientValues() {
        return nutrientValues;
    }

    public void setNutrientValues(String[] nutrientValues) {
        this.nutrientValues = nutrientValues;
    }

    /**
     * Returns the raw score text; any ordering by it is the caller's choice of string or numeric
     * comparison.
     */
    public String getOrderScore() {
        return orderScore;
    }

    public void setOrderScore(String orderScore) {
        this.orderScore = orderScore;
    }

    public String getPackagingCode() {
        return packagingCode;
    }

    public void setPackagingCode(String packagingCode) {
        this.packagingCode = packagingCode;
    }

    public String getPackagingName() {
        return packagingName;
    }

    public void setPackagingName(String packagingName) {
        this.packagingName = packagingName;
    }

    public String getPackshotResizedUrl() {
        return packshotResizedUrl;
    }

    public void setPackshotResizedUrl(String packshotResizedUrl) {
        this.packshotResizedUrl = packshotResizedUrl;
    }

    public String getPackshotUrl() {
        return packshotUrl;
    }

    public void setPackshotUrl(String packshotUrl) {
        this.packshotUrl = packshotUrl;
    }

    public String getPortionSize() {
        return portionSize;
    }

    public void setPortionSize(String portionSize) {
        this.portionSize = portionSize;
    }

    public String getPortionUnit() {
        return portionUnit;
    }

    public void setPortionUnit(String portionUnit) {
        this.portionUnit = portionUnit;
    }

    public String getPreparation() {
        return preparation;
    }

    public void setPreparation(String preparation) {
        this.preparation = preparation;
    }

    public String getProductCode() {
        return productCode;
    }

    public void setProductCode(String productCode) {
        this.productCode = productCode;
    }

    /**
     * Returns the held array itself; changing an element through it also changes what productCodes
     * holds here.
     */
    public String[] getProductCodes() {
        return productCodes;
    }

    /**
     * Keeps the given reference and does not relate it to productCode.
     */
    public void setProductCodes(String[] productCodes) {
        this.productCodes = productCodes;
    }

    public String getProductNumber() {
        return productNumber;
    }

    public void setProductNumber(String productNumber) {
        this.productNumber = productNumber;
    }

    public String getProductType() {
        return productType;
    }

    public void setProductType(String productType) {
        this.productType = productType;
    }

    public String getProductiveness() {
        return productiveness;
    }

    public void setProductiveness(String productiveness) {
        this.productiveness = productiveness;
    }

    public String getProperties() {
        return properties;
    }

    public void setProperties(String properties) {
        this.properties = properties;
    }

    public String getRtbClaim() {
        return rtbClaim;
    }

    public void setRtbClaim(String rtbClaim) {
        this.rtbClaim = rtbClaim;
    }

    public String getRtbClaim1() {
        return rtbClaim1;
    }

    public void setRtbClaim1(String rtbClaim1) {
        this.rtbClaim1 = rtbClaim1;
    }

    public String getRtbClaim2() {
        return rtbClaim2;
    }

    public void setRtbClaim2(String rtbClaim2) {
        this.rtbClaim2 = rtbClaim2;
    }

    public String getRtbImageAfterUrl() {
        return rtbImageAfterUrl;
    }

    public void setRtbImageAfterUrl(String rtbImageAfterUrl) {
        this.rtbImageAfterUrl = rtbImageAfterUrl;
    }

    public String getRtbImageName() {
        return rtbImageName;
    }

    public void setRtbImageName(String rtbImageName) {
        this.rtbImageName = rtbImageName;
    }

    public String getRtbImageNameAfter() {
        return rtbImageNameAfter;
    }

    public void setRtbImageNameAfter(String rtbImageNameAfter) {
        this.rtbImageNameAfter = rtbImageNameAfter;
    }

    public String getRtbImageUrl() {
        return rtbImageUrl;
    }

    public void setRtbImageUrl(String rtbImageUrl) {
        this.rtbImageUrl = rtbImageUrl;
    }

    public String getShelfLife() {
        return shelfLife;
    }

    public void setShelfLife(String shelfLife) {
        this.shelfLife = shelfLife;
    }

    public String getShowCuInfoHint() {
        return showCuInfoHint;
    }

    public void setShowCuInfoHint(String showCuInfoHint) {
        this.showCuInfoHint = showCuInfoHint;
    }

    public String getShowDuInfoHint() {
        return showDuInfoHint;
    }

    public void setShowDuInfoHint(String showDuInfoHint) {
        this.showDuInfoHint = showDuInfoHint;
    }

    public String getShowGdaOnWebsite() {
        return showGdaOnWebsite;
    }

    public void setShowGdaOnWebsite(String showGdaOnWebsite) {
        this.showGdaOnWebsite = showGdaOnWebsite;
    }

    public String getSlugifiedBrandName() {
        return slugifiedBrandName;
    }

    public void setSlugifiedBrandName(String slugifiedBrandName) {
        this.slugifiedBrandName = slugifiedBrandName;
    }

    public String getSlugifiedCategoryName() {
        return slugifiedCategoryName;
    }

    public void setSlugifiedCategoryName(String slugifiedCategoryName) {
        this.slugifiedCategoryName = slugifiedCategoryName;
    }

    public String getSlugifiedSubCategoryName() {
        return slugifiedSubCategoryName;
    }

    public void setSlugifiedSubCategoryName(String slugifiedSubCategoryName) {
        this.slugifiedSubCategoryName = slugifiedSubCategoryName;
    }

    public String getSolutionCopy() {
        return solutionCopy;
    }

    public void setSolutionCopy(String solutionCopy) {
        this.solutionCopy = solutionCopy;
    }

    public String getStorage() {
        return storage;
    }

    public void setStorage(String storage) {
        this.storage = storage;
    }

    public String getSubBrandCode() {
        return subBrandCode;
    }

    public void setSubBrandCode(String subBrandCode) {
        this.subBrandCode = subBrandCode;
    }

    public String getSubBrandName() {
        return subBrandName;
    }

    public void setSubBrandName(String subBrandName) {
        this.subBrandName = subBrandName;
    }

    public String getSubCategoryCode() {
        return subCategoryCode;
    }

    public void setSubCategoryCode(String subCategoryCode) {
        this.subCategoryCode = subCategoryCode;
    }

    public String getSubCategoryName() {
        return subCategoryName;
    }

    public void setSubCategoryName(String subCategoryName) {
        this.subCategoryName = subCategoryName;
    }

    public String getTips() {
        return tips;
    }

    public void setTips(String tips) {
        this.tips = tips;
    }

    public String getTopProduct() {
        return topProduct;
    }

    public void setTopProduct(String topProduct) {
        this.topProduct = topProduct;
    }

    public String getTruthCopy() {
        return truthCopy;
    }

    public void setTruthCopy(String truthCopy) {
        this.truthCopy = truthCopy;
    }

    public String getTruthVisualImageName() {
        return truthVisualImageName;
    }

    public void setTruthVisualImageName(String truthVisualImageName) {
        this.truthVisualImageName = truthVisualImageName;
    }

    public String getTruthVisualImageUrl() {
        return truthVisualImageUrl;
    }

    public void setTruthVisualImageUrl(String truthVisualImageUrl) {
        this.truthVisualImageUrl = truthVisualImageUrl;
    }

    /**
     * Returns the text as stored, with no check that it forms a valid URL.
     */
    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getYoutubeUrl() {
        return youtubeUrl;
    }

    public void setYoutubeUrl(String youtubeUrl) {
        this.youtubeUrl = youtubeUrl;
    }

    /**
     * Returning 0 declares that there are no special objects such as file descriptors among the
     * contents. This matches a class that holds only strings and string arrays.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes the 100 fields in the fixed sequence that the Parcel constructor reads; that
     * sequence, not the field names, is the format. Add, remove or reorder a write only together
     * with the matching read at the same position. The flags argument is not consulted, so the
     * output is the same for every kind of write.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(mainAppVisualImageName);
        dest.writeString(mainAppVisualImageUrl);
        dest.writeString(disclaimer1);
        dest.writeString(disclaimer2);
        dest.writeString(disclaimer3);
        dest.writeString(claimTitle);
        dest.writeString(rtbImageAfterUrl);
        dest.writeString(image1Text);
        dest.writeString(packshotUrl);
        dest.writeString(containerCode);
        dest.writeString(productType);
        dest.writeString(ingredients);
        dest.writeString(categoryName);
        dest.writeString(rtbClaim);
        dest.writeString(image3Text);
        dest.writeString(cuEanCode);
        dest.writeString(preparation);
        dest.writeString(dietetics);
        dest.writeString(showGdaOnWebsite);
        dest.writeString(number);
        dest.writeString(available);
        dest.writeString(noteAddAllergen);
        dest.writeString(youtubeUrl);
        dest.writeString(shelfLife);
        dest.writeString(allergens);
        dest.writeString(subBrandName);
        dest.writeString(rtbClaim2);
        dest.writeString(language);
        dest.writeString(rtbClaim1);
        dest.writeString(loyaltyReward);
        dest.writeString(subCategoryName);
        // writeStringArray records the array's length, or a marker for null, before the elements.
        // createStringArray in the constructor relies on that layout at this exact position.
        dest.writeStringArray(nutrientValues);
        dest.writeString(duPriceInCents);
        dest.writeString(nutrientRules);
        dest.writeString(slugifiedBrandName);
        dest.writeString(slugifiedSubCategoryName);
        dest.writeString(rtbImageNameAfter);
        dest.writeString(claim4);
        dest.writeString(rtbImageUrl);
        dest.writeString(subCategoryCode);
        dest.writeString(itemType);
        dest.writeString(subBrandCode);
        dest.writeString(image1Id);
        dest.writeString(noteNutrients);
        dest.writeString(claim1);
        dest.writeString(claim2);
        dest.writeString(claim3);
        dest.writeString(image3Id);
        // This is the second array write, matching in.createStringArray() for nutrientTypes in the
        // constructor.
        dest.writeStringArray(nutrientTypes);
        dest.writeString(truthVisualImageName);
        dest.writeString(orderScore);
        dest.writeString(showDuInfoHint);
        dest.writeString(packagingCode);
        dest.writeString(duEanCode);
        dest.writeString(brandName);
        dest.writeString(dataSourceId);
        dest.writeString(portionSize);
        dest.writeString(duAvailable);
        dest.writeString(description);
        dest.writeString(cuLoyaltyPoints);
        dest.writeString(slugifiedCategoryName);
        dest.writeString(duOnlyProduct);
        dest.writeString(portionUnit);
        dest.writeString(categoryCode);
        dest.writeString(defaultPackagingType);
        dest.writeString(code);
        dest.writeString(properties);
        dest.writeString(nameSlug);
        dest.writeString(url);
        dest.writeString(country);
        dest.writeString(howThisProductWillHelpYou);
        // This is the third array write, matching the productCodes read in the constructor.
        dest.writeStringArray(productCodes);
        dest.writeString(truthCopy);
        dest.writeString(madeIn);
        dest.writeString(containerName);
        dest.writeString(isUnileverProduct);
        dest.writeString(productiveness);
        dest.writeString(image2Text);
        dest.writeString(truthVisualImageUrl);
        dest.writeString(productNumber);
        dest.writeString(cuPriceInCents);
        dest.writeString(packagingName);
        dest.writeString(brandCode);
        dest.writeString(name);
        dest.writeString(rtbImageName);
        dest.writeString(additives);
        dest.writeString(availabilityHint);
        dest.writeString(productCode);
        dest.writeString(duLoyaltyPoints);
        dest.writeString(solutionCopy);
        dest.writeString(topProduct);
        dest.writeString(image2Id);
        // This is the fourth array write, matching the nutrientPortionValues read in the
        // constructor.
        dest.writeStringArray(nutrientPortionValues);
        dest.writeString(cuAvailable);
        dest.writeString(packshotResizedUrl);
        dest.writeString(lastModifiedDate);
        dest.writeString(benefits);
        dest.writeString(tips);
        dest.writeString(showCuInfoHint);
        // storage is the last value written and the last value read. Appending a new field after
        // it in both methods leaves every earlier slot where it was.
        dest.writeString(storage);
    }

    @Override
    public String toString() {
        return "ClassPojo [mainAppVisualImageName = " + mainAppVisualImageName + ", mainAppVisualImageUrl = " + mainAppVisualImageUrl + ", disclaimer1 = " + disclaimer1 + ", disclaimer2 = " + disclaimer2 + ", disclaimer3 = " + disclaimer3 + ", claimTitle = " + claimTitle + ", rtbImageAfterUrl = " + rtbImageAfterUrl + ", image1Text = " + image1Text + ", packshotUrl = " + packshotUrl + ", containerCode = " + containerCode + ", productType = " + productType + ", ingredients = " + ingredients + ", categoryName = " + categoryName + ", rtbClaim = " + rtbClaim + ", image3Text = " + image3Text + ", cuEanCode = " + cuEanCode + ", preparation = " + preparation + ", dietetics = " + dietetics + ", showGdaOnWebsite = " + showGdaOnWebsite + ", number = " + number + ", available = " + available + ", noteAddAllergen = " + noteAddAllergen + ", youtubeUrl = " + youtubeUrl + ", shelfLife = " + shelfLife + ", allergens = " + allergens + ", subBrandName = " + subBrandName + ", rtbClaim2 = " + rtbClaim2 + ", language = " + language + ", rtbClaim1 = " + rtbClaim1 + ", loyaltyReward = " + loyaltyReward + ", subCategoryName = " + subCategoryName + ", nutrientValues = " + nutrientValues + ", duPriceInCents = " + duPriceInCents + ", nutrientRules = " + nutrientRules + ", slugifiedBrandName = " + slugifiedBrandName + ", slugifiedSubCategoryName = " + slugifiedSubCategoryName + ", rtbImageNameAfter = " + rtbImageNameAfter + ", claim4 = " + claim4 + ", rtbImageUrl = " + rtbImageUrl + ", subCategoryCode = " + subCategoryCode + ", itemType = " + itemType + ", subBrandCode = " + subBrandCode + ", image1Id = " + image1Id + ", noteNutrients = " + noteNutrients + ", claim1 = " + claim1 + ", claim2 = " + claim2 + ", claim3 = " + claim3 + ", image3Id = " + image3Id + ", nutrientTypes = " + nutrientTypes + ", truthVisualImageName = " + truthVisualImageName + ", orderScore = " + orderScore + ", showDuInfoHint = " + showDuInfoHint + ", packagingCode = " + packagingCode + ", duEanCode = " + duEanCode + ", brandName = " + brandName + ", dataSourceId = " + dataSourceId + ", portionSize = " + portionSize + ", duAvailable = " + duAvailable + ", description = " + description + ", cuLoyaltyPoints = " + cuLoyaltyPoints + ", slugifiedCategoryName = " + slugifiedCategoryName + ", duOnlyProduct = " + duOnlyProduct + ", portionUnit = " + portionUnit + ", categoryCode = " + categoryCode + ", defaultPackagingType = " + defaultPackagingType + ", code = " + code + ", properties = " + properties + ", nameSlug = " + nameSlug + ", url = " + url + ", country = " + country + ", howThisProductWillHelpYou = " + howThisProductWillHelpYou + ", productCodes = " + productCodes + ", truthCopy = " + truthCopy + ", madeIn = " + madeIn + ", containerName = " + containerName + ", isUnileverProduct = " + isUnileverProduct + ", productiveness = " + productiveness + ", image2Text = " + image2Text + ", truthVisualImageUrl = " + truthVisualImageUrl + ", productNumber = " + productNumber + ", cuPriceInCents = " + cuPriceInCents + ", packagingName = " + packagingName + ", brandCode = " + brandCode + ", name = " + name + ", rtbImageName = " + rtbImageName + ", additives = " + additives + ", availabilityHint = " + availabilityHint + ", productCode = " + productCode + ", duLoyaltyPoints = " + duLoyaltyPoints + ", solutionCopy = " + solutionCopy + ", topProduct = " + topProduct + ", image2Id = " + image2Id + ", nutrientPortionValues = " + nutrientPortionValues + ", cuAvailable = " + cuAvailable + ", packshotResizedUrl = " + packshotResizedUrl + ", lastModifiedDate = " + lastModifiedDate + ", benefits = " + benefits + ", tips = " + tips + ", showCuInfoHint = " + showCuInfoHint + ", storage = " + storage + "]";
    }
}
